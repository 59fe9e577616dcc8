package com.facebook.sharing.audience.models;

import android.os.Parcel;

/**
 * A Messenger thread chosen as a sharing audience. Its fields belong to another part of the app; only the parcel constructor that
 * SharingCaptureModelsCreator calls is here.
 */
public class MessengerThreadInfoModel {
    public MessengerThreadInfoModel(Parcel parcel) {
    }
}
