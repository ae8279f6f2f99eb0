/*
 * A checked exception carrying only a message, for App Check failures.
 */
package app.appcheck;

public class AppCheckError extends Exception {
    public AppCheckError(String message) {
        super(message);
    }
}
