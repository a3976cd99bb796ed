/*
 * Parcelable that writes only its Bundle; describeContents returns 0, declaring no file
 * descriptors in the contents.
 */
package api;

import android.os.*;

public class ParcelableRequest implements Parcelable {
    final Bundle data;

    public ParcelableRequest(Bundle data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(data);
    }
}
