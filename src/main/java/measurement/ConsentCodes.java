/*
 * Maps a one-character consent code to a ConsentState. Only uppercase 'G' and 'D' are recognized,
 * so lowercase letters and every other character give UNINITIALIZED.
 */
package measurement;

/**
 * Reads the one-character consent codes: 'G' granted, 'D' denied, anything else uninitialized.
 */
public class ConsentCodes {
    public static ConsentState fromChar(char code) {
        switch (code) {
            case 'G':
                return ConsentState.GRANTED;
            case 'D':
                return ConsentState.DENIED;
            default:
                return ConsentState.UNINITIALIZED;
        }
    }
}
