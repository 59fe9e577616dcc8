package com.facebook.quicksilver.common.sharing;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.quicksilver.model.GameModelParcelable;
import com.facebook.redex.QuicksilverModelsCreator;

/**
 * Filters a game passes when it opens the context picker (QuicksilverBridge.openContextPicker).
 */
public class GamesContextPickerFilterParams extends GameModelParcelable {
    public static final Parcelable.Creator CREATOR = new QuicksilverModelsCreator(1);

    public GamesContextPickerFilterParams(Parcel parcel) {
    }
}
