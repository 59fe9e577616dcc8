/*
 * Rebuilds one of ten parcelable model types from a Parcel, chosen by the kind number fixed at
 * construction. Each kind passes the parcel to that type's own Parcel constructor, and newArray
 * allocates a typed array for the same number. Unknown kinds produce null or a zero-length Object
 * array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.sharing.audience.models.MessengerThreadInfoModel;
import com.facebook.sharing.audience.models.SelectedAudienceModel;
import com.facebook.shortformvideo.publish.model.ShortsPostParams;
import com.facebook.shortformvideo.sharesheet.model.CharSequenceParcelable;
import com.facebook.shortformvideo.sharesheet.model.ShortsShareSheetDataModel;
import com.facebook.smartcapture.config.ChallengeProviderImpl;
import com.facebook.smartcapture.facetracker.FaceTrackerModelsProviderImpl;
import com.facebook.smartcapture.facetracker.FbTrackerProvider;
import com.facebook.smartcapture.flow.IdCaptureConfig;
import com.facebook.smartcapture.flow.SelfieCaptureConfig;

public class SharingCaptureModelsCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Shared by both methods, so adding a type means adding the same case number to each switch.
     */
    public final int kind;

    public SharingCaptureModelsCreator(int i) {
            super();
            this.kind = i;
        }

    /**
     * Each case delegates all reading to the model's Parcel constructor and does nothing else.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind){
            case 0: 
                return new MessengerThreadInfoModel(parcel);
            case 1: 
                return new SelectedAudienceModel(parcel);
            case 2: 
                return new ShortsPostParams(parcel);
            case 3: 
                return new CharSequenceParcelable(parcel);
            case 4: 
                return new ShortsShareSheetDataModel(parcel);
            case 5: 
                return new ChallengeProviderImpl(parcel);
            case 6: 
                return new FaceTrackerModelsProviderImpl(parcel);
            case 7: 
                return new FbTrackerProvider(parcel);
            case 8: 
                return new IdCaptureConfig(parcel);
            case 9: 
                return new SelfieCaptureConfig(parcel);
            
            // An unknown kind returns null without consuming any parcel data.
            default:
                return null;
        }
    }

    /**
     * Keeps the same case numbering as createFromParcel, so arrays hold exactly the type the
     * creator builds.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (kind){
            case 0: 
                return new MessengerThreadInfoModel[i];
            case 1: 
                return new SelectedAudienceModel[i];
            case 2: 
                return new ShortsPostParams[i];
            case 3: 
                return new CharSequenceParcelable[i];
            case 4: 
                return new ShortsShareSheetDataModel[i];
            case 5: 
                return new ChallengeProviderImpl[i];
            case 6: 
                return new FaceTrackerModelsProviderImpl[i];
            case 7: 
                return new FbTrackerProvider[i];
            case 8: 
                return new IdCaptureConfig[i];
            case 9: 
                return new SelfieCaptureConfig[i];
            
            // The requested size is ignored and an empty Object array is returned.
            default:
                return new Object[0];
        }
    }
}
