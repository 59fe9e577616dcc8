/*
 * Holds a shared game score's extras as a parcelable model with no fields, so nothing is written
 * to or read from a parcel.
 */
package com.facebook.quicksilver.common.sharing;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.quicksilver.model.GameModelParcelable;
import com.facebook.redex.QuicksilverModelsCreator;

/**
 * Extras of a shared game score.
 */
public class GameScoreShareExtras extends GameModelParcelable {
    public static final Parcelable.Creator CREATOR = new QuicksilverModelsCreator(0);

    public GameScoreShareExtras(Parcel parcel) {
    }
}
