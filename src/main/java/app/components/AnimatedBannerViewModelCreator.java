/*
 * Parcelable.Creator for AnimatedThreadActivityBannerSingleViewModel: createFromParcel passes the
 * Parcel to the view model's Parcel-taking constructor, and newArray returns typed arrays.
 */
package app.components;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.threadview.notificationbanner.model.animated.AnimatedThreadActivityBannerSingleViewModel;
import com.facebook.redex.PCreatorEmptyBase;

public final class AnimatedBannerViewModelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AnimatedThreadActivityBannerSingleViewModel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every slot starts null, and a negative size throws NegativeArraySizeException.
        return new AnimatedThreadActivityBannerSingleViewModel[size];
    }
}
