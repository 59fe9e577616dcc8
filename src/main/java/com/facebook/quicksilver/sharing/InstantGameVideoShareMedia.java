/*
 * Carries a shared video's Uri through a parcel as its string form: writeToParcel writes
 * uri.toString() and the Parcel constructor turns it back into a Uri.
 */
package com.facebook.quicksilver.sharing;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.quicksilver.common.sharing.InstantGameShareMedia;
import com.facebook.redex.QuicksilverModelsCreator;

/**
 * A video a game shares, by its https mp4 uri.
 */
public class InstantGameVideoShareMedia extends InstantGameShareMedia {
    public static final Parcelable.Creator CREATOR = new QuicksilverModelsCreator(7);
    public final Uri uri;

    public InstantGameVideoShareMedia(Uri uri) {
        this.uri = uri;
    }

    public InstantGameVideoShareMedia(Parcel parcel) {
        // Reads the one string writeToParcel wrote; a new field needs its write and read added in
        // the same order.
        this.uri = Uri.parse(parcel.readString());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.uri.toString());
    }
}
