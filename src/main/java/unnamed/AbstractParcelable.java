/*
 * Parcelable base whose describeContents reports no flags unless a subclass overrides it.
 */
package unnamed;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
