/*
 * Immutable four-edge inset values; of is the only way to create one since the constructor is
 * private.
 */
package graphics;

public final class InsetsValues {
    public final int left, top, right, bottom;

    private InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetsValues of(int left, int top, int right, int bottom) {
        return new InsetsValues(left, top, right, bottom);
    }
}
