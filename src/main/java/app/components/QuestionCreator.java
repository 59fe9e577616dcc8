/*
 * Parcelable creator that rebuilds a FormData.Question through its Parcel constructor and
 * allocates typed Question arrays when the platform unparcels questions.
 */
package app.components;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.facebook.redex.PCreatorEmptyBase;

public final class QuestionCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new FormData.Question(parcel);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new FormData.Question[n];
    }

}
