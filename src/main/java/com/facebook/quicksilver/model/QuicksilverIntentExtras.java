package com.facebook.quicksilver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.QuicksilverModelsCreator;

/**
 * Extras of the intent that opens a game.
 */
public class QuicksilverIntentExtras extends GameModelParcelable {
    public static final Parcelable.Creator CREATOR = new QuicksilverModelsCreator(5);

    public QuicksilverIntentExtras(Parcel parcel) {
    }
}
