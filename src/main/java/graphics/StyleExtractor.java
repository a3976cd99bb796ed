/*
 * Reads weight and italic style from a font object.
 */
package graphics;

public interface StyleExtractor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
