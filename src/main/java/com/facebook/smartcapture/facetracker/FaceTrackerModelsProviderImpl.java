package com.facebook.smartcapture.facetracker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SharingCaptureModelsCreator;

/**
 * Names the face tracker's models for the selfie capture. No model loads here, so it carries no
 * fields.
 */
public class FaceTrackerModelsProviderImpl implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SharingCaptureModelsCreator(6);

    public FaceTrackerModelsProviderImpl() {
    }

    public FaceTrackerModelsProviderImpl(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
