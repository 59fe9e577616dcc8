package com.facebook.shortformvideo.sharesheet.model;

import android.os.Parcel;

/**
 * A text carried through a parcel by the short video share sheet. Its fields belong to another part of the app; only the parcel constructor that
 * SharingCaptureModelsCreator calls is here.
 */
public class CharSequenceParcelable {
    public CharSequenceParcelable(Parcel parcel) {
    }
}
