package app.components;

import android.os.Parcel;

/**
 * Reads values that Parcel has no reader for: a boolean written as the int 1 or 0.
 */
public final class ParcelUtil {
    private ParcelUtil() {
    }

    public static boolean readBool(Parcel parcel) {
        return parcel.readInt() == 1;
    }
}
