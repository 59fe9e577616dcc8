/*
 * Parcelable.Creator for AnimatedThreadActivityBannerDataModel: createFromParcel passes the Parcel
 * to the model's Parcel-taking constructor, and newArray builds typed arrays of that model.
 */
package app.components;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.threadview.notificationbanner.model.animated.AnimatedThreadActivityBannerDataModel;
import com.facebook.redex.PCreatorEmptyBase;

public final class AnimatedBannerDataModelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The return type is Object because the class implements the raw Parcelable.Creator type,
        // so callers cast the result themselves.
        return new AnimatedThreadActivityBannerDataModel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AnimatedThreadActivityBannerDataModel[size];
    }
}
