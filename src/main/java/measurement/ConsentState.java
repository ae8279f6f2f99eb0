/*
 * The three consent states, which ConsentCodes produces from single characters.
 */
package measurement;

public enum ConsentState {
    UNINITIALIZED, DENIED, GRANTED
}
