/*
 * Subclass of the platform's internal MenuBuilder adding only a constructor.
 */
package menu;

import android.content.*;

public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }
}
