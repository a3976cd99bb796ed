/*
 * Reuses the API 29 builder and build, but stores the values as system-bars insets through the
 * typed setInsets call instead of setSystemWindowInsets.
 */
package viewcompat;

import android.graphics.*;
import android.view.*;
import graphics.*;

public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
    public InsetsBuilderApi30(WindowInsetsWrapper insets) {
        super(insets);
    }

    @Override
    public void setSystemWindowInsets(InsetsValues values) {
        builder.setInsets(WindowInsets.Type.systemBars(), Insets.of(values.left, values.top, values.right, values.bottom));
    }
}
