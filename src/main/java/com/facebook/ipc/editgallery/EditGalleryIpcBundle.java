/*
 * Carries the edited photo's uri across a Parcel: writeToParcel writes A02 as the one string in
 * the parcel, and CREATOR reads that string back into a new bundle.
 */
package com.facebook.ipc.editgallery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the photo editor hands back: the uri of the edited photo (A02).
 */
public class EditGalleryIpcBundle implements Parcelable {
    public final String A02;

    public EditGalleryIpcBundle(String photoUri) {
        this.A02 = photoUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // createFromParcel reads exactly one string, so any new field must be written here and
        // read there in the same order.
        dest.writeString(this.A02);
    }

    public static final Creator<EditGalleryIpcBundle> CREATOR = new Creator<EditGalleryIpcBundle>() {
        @Override
        public EditGalleryIpcBundle createFromParcel(Parcel source) {
            return new EditGalleryIpcBundle(source.readString());
        }

        @Override
        public EditGalleryIpcBundle[] newArray(int size) {
            return new EditGalleryIpcBundle[size];
        }
    };
}
