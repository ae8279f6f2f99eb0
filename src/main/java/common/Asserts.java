/*
 * Inherits every check from Checks unchanged, adding nothing.
 */
package common;

public class Asserts extends app.util.Checks {
}
