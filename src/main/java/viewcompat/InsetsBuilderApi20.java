/*
 * Insets builder for older platforms that starts from an existing wrapper's platform insets and
 * edits them by replacement.
 */
package viewcompat;

import android.view.*;
import graphics.*;

public class InsetsBuilderApi20 extends InsetsBuilder {
    WindowInsets insets;

    public InsetsBuilderApi20(WindowInsetsWrapper insets) {
        this.insets = insets.toWindowInsets();
    }

    @Override
    public void setSystemWindowInsets(InsetsValues values) {
        // replaceSystemWindowInsets returns a new instance, so the field is reassigned each call
        // and build wraps whatever was set last.
        insets = insets.replaceSystemWindowInsets(values.left, values.top, values.right, values.bottom);
    }

    @Override
    public WindowInsetsWrapper build() {
        return new WindowInsetsWrapper(insets);
    }
}
