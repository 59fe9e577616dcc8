package com.facebook.shortformvideo.publish.model;

import android.os.Parcel;

/**
 * The parameters of a short video post. Its fields belong to another part of the app; only the parcel constructor that
 * SharingCaptureModelsCreator calls is here.
 */
public class ShortsPostParams {
    public ShortsPostParams(Parcel parcel) {
    }
}
