/*
 * Inherits every check from Checks unchanged, under a second name.
 */
package app.check;

public class Require extends app.util.Checks {
}
