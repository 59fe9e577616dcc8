/*
 * Parcelable creator that rebuilds a FormData.UserInfoField through its Parcel constructor and
 * allocates typed UserInfoField arrays when the platform unparcels fields.
 */
package app.components;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.facebook.redex.PCreatorEmptyBase;

public final class UserInfoFieldCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new FormData.UserInfoField(parcel);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new FormData.UserInfoField[n];
    }

}
