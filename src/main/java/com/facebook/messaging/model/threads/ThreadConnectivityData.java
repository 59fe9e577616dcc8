/*
 * Lets thread connectivity data travel between screens as a Parcelable; writeToParcel and the
 * Parcel constructor must read and write the same values in the same order.
 */
package com.facebook.messaging.model.threads;

import android.os.Parcel;
import android.os.Parcelable;

import app.components.ThreadConnectivityDataCreator;

/**
 * How a thread's people are connected, as parcelled between screens.
 */
public class ThreadConnectivityData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ThreadConnectivityDataCreator();

    public ThreadConnectivityData(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        // Reports no special parcel contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
