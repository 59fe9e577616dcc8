/*
 * Rebuilds one of ten parcelable model types from a Parcel, chosen by the kind number fixed at
 * construction. Each kind hands the parcel to that type's own Parcel constructor, and newArray
 * allocates an array of the same type under the same number. Unknown kinds produce null or an
 * empty Object array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.quicksilver.common.sharing.GameScoreShareExtras;
import com.facebook.quicksilver.common.sharing.GamesContextPickerFilterParams;
import com.facebook.quicksilver.model.CloudGamingSupportedFeature;
import com.facebook.quicksilver.model.ContactPickerInfo;
import com.facebook.quicksilver.model.IGBotOptInInfo;
import com.facebook.quicksilver.model.QuicksilverIntentExtras;
import com.facebook.quicksilver.sharing.InstantGameImageShareMedia;
import com.facebook.quicksilver.sharing.InstantGameVideoShareMedia;
import com.facebook.quicksilver.webviewcommon.QuicksilverWebViewParams;
import com.facebook.rapidreporting.model.DialogConfig;

public class QuicksilverModelsCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Read by both methods, so kind n must name the same type in createFromParcel and in newArray.
     */
    public final int kind;

    public QuicksilverModelsCreator(int i) {
            super();
            this.kind = i;
        }

    /**
     * No field decoding happens here; each model's Parcel constructor reads its own data.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind){
            case 0: 
                return new GameScoreShareExtras(parcel);
            case 1: 
                return new GamesContextPickerFilterParams(parcel);
            case 2: 
                return new CloudGamingSupportedFeature(parcel);
            case 3: 
                return new ContactPickerInfo(parcel);
            case 4: 
                return new IGBotOptInInfo(parcel);
            case 5: 
                return new QuicksilverIntentExtras(parcel);
            case 6: 
                return new InstantGameImageShareMedia(parcel);
            case 7: 
                return new InstantGameVideoShareMedia(parcel);
            case 8: 
                return new QuicksilverWebViewParams(parcel);
            case 9: 
                return new DialogConfig(parcel);
            
            // An unknown kind returns null and leaves the parcel unread.
            default:
                return null;
        }
    }

    /**
     * The case numbers match createFromParcel one for one, so the array element type is the class
     * built for that kind.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (kind){
            case 0: 
                return new GameScoreShareExtras[i];
            case 1: 
                return new GamesContextPickerFilterParams[i];
            case 2: 
                return new CloudGamingSupportedFeature[i];
            case 3: 
                return new ContactPickerInfo[i];
            case 4: 
                return new IGBotOptInInfo[i];
            case 5: 
                return new QuicksilverIntentExtras[i];
            case 6: 
                return new InstantGameImageShareMedia[i];
            case 7: 
                return new InstantGameVideoShareMedia[i];
            case 8: 
                return new QuicksilverWebViewParams[i];
            case 9: 
                return new DialogConfig[i];
            
            // The requested length is ignored for an unknown kind.
            default:
                return new Object[0];
        }
    }
}
