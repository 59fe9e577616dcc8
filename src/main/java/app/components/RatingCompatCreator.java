/*
 * Parcelable creator that rebuilds a RatingCompat from a parcel by reading its int value and then
 * its float value, in that order.
 */
package app.components;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;

import com.facebook.redex.PCreatorEmptyBase;

public final class RatingCompatCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The read order must match the order in which the rating was written, or the values are
        // misread.
        return new RatingCompat(parcel.readInt(), parcel.readFloat());
    }

    @Override
    public final Object[] newArray(int i) {
        return new RatingCompat[i];
    }
}
