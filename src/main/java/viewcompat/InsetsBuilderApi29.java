/*
 * Insets builder backed by the platform WindowInsets.Builder, seeded from an existing wrapper's
 * insets, so any values not set keep the source's values.
 */
package viewcompat;

import android.graphics.*;
import android.view.*;
import graphics.*;

public class InsetsBuilderApi29 extends InsetsBuilder {
    /**
     * Shared with InsetsBuilderApi30, which writes a different inset type into the same builder.
     */
    final WindowInsets.Builder builder;

    public InsetsBuilderApi29(WindowInsetsWrapper insets) {
        builder = new WindowInsets.Builder(insets.toWindowInsets());
    }

    @Override
    public void setSystemWindowInsets(InsetsValues values) {
        builder.setSystemWindowInsets(Insets.of(values.left, values.top, values.right, values.bottom));
    }

    @Override
    public WindowInsetsWrapper build() {
        return new WindowInsetsWrapper(builder.build());
    }
}
