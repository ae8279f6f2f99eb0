/*
 * Adds a raw resource id and file name to a FontEntry's style.
 */
package fontres;

import app.fonts.FontEntry;

/**
 * A font file of a family held in the app's resources.
 */
public class FontFileEntry extends FontEntry {
    public int resourceId;
    public String fileName;
}
