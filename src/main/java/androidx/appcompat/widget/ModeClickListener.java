/*
 * Click handler whose mode picks the action; only mode 2 acts, dismissing target.
 */
package androidx.appcompat.widget;

import android.app.*;
import android.view.*;

public final class ModeClickListener implements View.OnClickListener {
    final Object owner;
    final Object target;
    final int mode;

    public ModeClickListener(Object owner, Object target, int mode) {
        this.owner = owner;
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // target must be a Dialog in mode 2; other modes ignore the click.
        if (mode == 2) {
            ((Dialog) target).dismiss();
        }
    }
}
