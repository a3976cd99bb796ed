/*
 * Immutable holder of a content uri, its clip description, a link uri, flags and a source value,
 * all fixed at construction.
 */
package common;

import android.content.*;
import android.net.*;

public class InputContentInfoBase {
    final Uri contentUri;
    final ClipDescription description;
    final Uri linkUri;
    final int flags;
    final int source;

    public InputContentInfoBase(Uri contentUri, ClipDescription description, Uri linkUri, int flags, int source) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.flags = flags;
        this.source = source;
    }
}
