/*
 * Holds a family's font files as an array, null until assigned.
 */
package fontres;

public class FontFamilyEntry {
    public FontFileEntry[] entries;
}
