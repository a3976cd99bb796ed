/*
 * Read access to a content payload's clip, flags, source and wrapped platform ContentInfo.
 */
package viewcompat;

import android.content.*;
import android.view.*;

public interface ContentInfoAccess {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getWrapped();
}
