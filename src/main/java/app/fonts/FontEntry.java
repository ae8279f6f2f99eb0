/*
 * Weight and italic flag of one font, mutable fields defaulting to 0 and false.
 */
package app.fonts;

/**
 * A font candidate's style.
 */
public class FontEntry {
    public int weight;
    public boolean italic;
}
