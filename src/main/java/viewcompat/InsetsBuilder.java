/*
 * Contract for per-API builders: set the system window insets, then build a wrapper.
 */
package viewcompat;

import graphics.*;

public abstract class InsetsBuilder {
    public abstract void setSystemWindowInsets(InsetsValues values);

    public abstract WindowInsetsWrapper build();
}
