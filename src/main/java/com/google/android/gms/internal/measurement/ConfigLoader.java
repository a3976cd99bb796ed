/*
 * Holds a content resolver and uri, with PROJECTION naming the key and value columns.
 */
package com.google.android.gms.internal.measurement;

import android.content.*;
import android.net.*;

public class ConfigLoader {
    public static final String[] PROJECTION = {"key", "value"};
    public final ContentResolver resolver;
    public final Uri uri;

    public ConfigLoader(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
