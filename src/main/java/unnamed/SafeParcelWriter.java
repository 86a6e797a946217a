/*
 * Writers pair beginObjectHeader with finishObjectHeader around the payload, as writeString does,
 * so the size slot is patched once the payload's length is known.
 */
package unnamed;

import android.os.Parcel;

/**
 * Writes a parcel format that a reader can skip through: each object and each field starts with
 * a header of two ints, its id and the size in bytes of what follows.
 */
public final class SafeParcelWriter {
    /**
     * Writes a header whose size is filled in by finishObjectHeader, and returns where its
     * contents start.
     */
    public static int beginObjectHeader(Parcel parcel, int id) {
        writeFieldHeader(parcel, id, 0);
        return parcel.dataPosition();
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The size slot is the four bytes just before start: header at 0, start 8, end 40 writes
        // 32 there, then returns to 40 so writing continues after the payload.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
