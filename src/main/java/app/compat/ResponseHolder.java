/*
 * Carries one response's status code, fixed when it is built.
 */
package app.compat;

public class ResponseHolder {
    public final int statusCode;

    public ResponseHolder(int statusCode) {
        this.statusCode = statusCode;
    }
}
