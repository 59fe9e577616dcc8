/*
 * Carries a shared image's string through a parcel: writeToParcel writes it as one string and the
 * Parcel constructor reads that same string back.
 */
package com.facebook.quicksilver.sharing;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.quicksilver.common.sharing.InstantGameShareMedia;
import com.facebook.redex.QuicksilverModelsCreator;

/**
 * An image a game shares, as the data or web url the game gave.
 */
public class InstantGameImageShareMedia extends InstantGameShareMedia {
    public static final Parcelable.Creator CREATOR = new QuicksilverModelsCreator(6);
    public final String image;

    public InstantGameImageShareMedia(String image) {
        this.image = image;
    }

    public InstantGameImageShareMedia(Parcel parcel) {
        this.image = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Must stay in step with the single readString in the Parcel constructor.
        parcel.writeString(this.image);
    }
}
