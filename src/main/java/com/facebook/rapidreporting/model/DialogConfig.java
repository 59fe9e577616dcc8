/*
 * Reporting dialog settings made parcelable through a QuicksilverModelsCreator built with 9; the
 * parcel constructor reads nothing from the parcel.
 */
package com.facebook.rapidreporting.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.quicksilver.model.GameModelParcelable;
import com.facebook.redex.QuicksilverModelsCreator;

/**
 * Set-up of a reporting dialog.
 */
public class DialogConfig extends GameModelParcelable {
    public static final Parcelable.Creator CREATOR = new QuicksilverModelsCreator(9);

    public DialogConfig(Parcel parcel) {
    }
}
