/*
 * Parcelable creator that rebuilds a form field type enum constant from the name string read from
 * the parcel, and makes typed arrays of that enum.
 */
package app.components;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.facebook.redex.PCreatorEmptyBase;

public final class FieldTypeCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            // valueOf throws IllegalArgumentException for a name that is not a constant and
            // NullPointerException for a null name; both reach the caller.
            return FormData.UserInfoField.FieldType.valueOf(parcel.readString());
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new FormData.UserInfoField.FieldType[i];
    }
}
