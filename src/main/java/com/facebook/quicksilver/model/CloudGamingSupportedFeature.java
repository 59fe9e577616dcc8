/*
 * A parcelable cloud gaming feature model rebuilt through CREATOR; it has no fields, so its Parcel
 * constructor reads nothing.
 */
package com.facebook.quicksilver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.QuicksilverModelsCreator;

/**
 * A feature a cloud-played game supports.
 */
public class CloudGamingSupportedFeature extends GameModelParcelable {
    public static final Parcelable.Creator CREATOR = new QuicksilverModelsCreator(2);

    public CloudGamingSupportedFeature(Parcel parcel) {
    }
}
