/*
 * Joins the parts end to end with no separator between them.
 */
package app.text;

public class Strings {
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
