/*
 * Parcelable creator that rebuilds a FormData through its Parcel constructor and allocates typed
 * FormData arrays when the platform unparcels the form.
 */
package app.components;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.facebook.redex.PCreatorEmptyBase;

public final class FormDataCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new FormData(parcel);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new FormData[n];
    }

}
