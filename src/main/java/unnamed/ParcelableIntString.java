/*
 * Holds an int and a String and writes them to a Parcel as fields 1 and 2 inside an object header,
 * with CREATOR used to rebuild instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntString extends AbstractParcelable
{
    public static final Parcelable.Creator<ParcelableIntString> CREATOR = new ParcelCreatorFactory(19);
    public final int x;
    public final String y;

    public ParcelableIntString(int i, String s)
    {
        x = i;
        y = s;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // The flags argument is overwritten with the value from beginObjectHeader, which
        // finishObjectHeader needs to close the header.
        i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 gets an explicit 4-byte header, so the int that follows is written raw.
        SafeParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(x);
        SafeParcelWriter.writeString(parcel, 2, y);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
