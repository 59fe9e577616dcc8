package com.facebook.shortformvideo.sharesheet.model;

import android.os.Parcel;

/**
 * The data of the short video share sheet. Its fields belong to another part of the app; only the parcel constructor that
 * SharingCaptureModelsCreator calls is here.
 */
public class ShortsShareSheetDataModel {
    public ShortsShareSheetDataModel(Parcel parcel) {
    }
}
