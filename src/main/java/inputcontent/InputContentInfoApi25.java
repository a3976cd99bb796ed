/*
 * Wraps the platform InputContentInfo, which exists only from API level 25.
 */
package inputcontent;

import android.content.*;
import android.net.*;
import android.view.inputmethod.*;

public class InputContentInfoApi25 {
    final InputContentInfo info;

    public InputContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }
}
