/*
 * Parcelable.Creator for ThreadConnectivityData: createFromParcel passes the Parcel to that
 * class's Parcel-taking constructor, and newArray allocates typed arrays during unparceling.
 */
package app.components;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threads.ThreadConnectivityData;
import com.facebook.redex.PCreatorEmptyBase;

public final class ThreadConnectivityDataCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ThreadConnectivityData(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns size null slots; a negative size throws NegativeArraySizeException.
        return new ThreadConnectivityData[size];
    }
}
