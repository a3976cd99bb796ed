/*
 * Holds a reference to one TextView, set at construction.
 */
package emoji;

import android.widget.*;

public class EmojiTextHelper {
    final TextView textView;

    public EmojiTextHelper(TextView textView) {
        this.textView = textView;
    }
}
