package com.facebook.smartcapture.facetracker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SharingCaptureModelsCreator;

/**
 * Settings of the face tracker that the selfie capture uses. It holds no model: none is loaded
 * here, so the settings are only carried in the config.
 */
public class FbTrackerProvider implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SharingCaptureModelsCreator(7);

    public FbTrackerProvider() {
    }

    public FbTrackerProvider(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
