/*
 * A parcelable bot opt-in model with no fields: the base writes nothing and the Parcel constructor
 * reads nothing.
 */
package com.facebook.quicksilver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.QuicksilverModelsCreator;

/**
 * A game's opt-in to its messaging bot.
 */
public class IGBotOptInInfo extends GameModelParcelable {
    public static final Parcelable.Creator CREATOR = new QuicksilverModelsCreator(4);

    public IGBotOptInInfo(Parcel parcel) {
    }
}
