/*
 * Reads weight and italic state from an untyped font object.
 */
package app.graphics;

/**
 * Reads the style of a font candidate.
 */
public interface StyleExtractor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
