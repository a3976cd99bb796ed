/*
 * LinearLayout subclass with only the inflation constructor, so it lays children out as a
 * LinearLayout.
 */
package com.google.android.material.button;

import android.content.*;
import android.util.*;
import android.widget.*;

public class MaterialButtonToggleGroup extends LinearLayout {
    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
