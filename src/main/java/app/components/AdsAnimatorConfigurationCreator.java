/*
 * Parcelable.Creator for AdsAnimatorConfiguration: createFromParcel hands the Parcel to that
 * class's Parcel-taking constructor, and newArray supplies typed arrays for unparceling.
 */
package app.components;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.composer.model.AdsAnimatorConfiguration;
import com.facebook.redex.PCreatorEmptyBase;

public final class AdsAnimatorConfigurationCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AdsAnimatorConfiguration(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of nulls of the given length; a negative size throws
        // NegativeArraySizeException.
        return new AdsAnimatorConfiguration[size];
    }
}
