/*
 * Font weight and italic flag; only this package can construct it.
 */
package provider;

public class FontInfo {
    public int weight;
    public boolean italic;

    FontInfo(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
