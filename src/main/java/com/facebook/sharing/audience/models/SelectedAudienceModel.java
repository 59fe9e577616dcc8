package com.facebook.sharing.audience.models;

import android.os.Parcel;

/**
 * The audience chosen for a share. Its fields belong to another part of the app; only the parcel constructor that
 * SharingCaptureModelsCreator calls is here.
 */
public class SelectedAudienceModel {
    public SelectedAudienceModel(Parcel parcel) {
    }
}
