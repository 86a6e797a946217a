/*
 * Decodes a header-framed parcel: it reads the outer header, then loops over field headers until
 * the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back what SafeParcelWriter wrote. Kind 19 makes a ParcelableIntString from fields 1 (x)
 * and 2 (y), skipping any field it does not know.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Skips the object's header id; only the size after it is used.
        parcel.readInt();
        // The size counts bytes after the header, so it is added to the position once it has been
        // read: header at 0, size 24, position 8, end 32.
        int end = parcel.readInt() + parcel.dataPosition();
        int x = 0;
        String y = null;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            int fieldEnd = parcel.readInt() + parcel.dataPosition();
            if (id == 1) {
                x = parcel.readInt();
            } else if (id == 2) {
                y = parcel.readString();
            }
            // Jumps to each field's recorded end, so unknown ids and partly read fields are
            // stepped over.
            parcel.setDataPosition(fieldEnd);
        }
        parcel.setDataPosition(end);
        return new ParcelableIntString(x, y);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableIntString[size];
    }
}
