package com.facebook.quicksilver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.QuicksilverModelsCreator;

/**
 * How a game's contact picker is set up.
 */
public class ContactPickerInfo extends GameModelParcelable {
    public static final Parcelable.Creator CREATOR = new QuicksilverModelsCreator(3);

    public ContactPickerInfo(Parcel parcel) {
    }
}
