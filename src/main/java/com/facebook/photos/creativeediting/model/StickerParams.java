/*
 * Carries a sticker's id and image Uri across a Parcel: writeToParcel writes the id and then the
 * Uri, and CREATOR reads them back in that order into a new instance with the same values.
 */
package com.facebook.photos.creativeediting.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sticker laid over a photo: the overlay's id and the image drawn for it. Parcelable, so it
 * travels in intents and results.
 */
public final class StickerParams implements Parcelable {
    public static final Parcelable.Creator<StickerParams> CREATOR = new Parcelable.Creator<StickerParams>() {
        @Override
        public StickerParams createFromParcel(Parcel parcel) {
            // The order must mirror writeToParcel, string first; the Uri class's loader lets
            // readParcelable find the Uri type.
            return new StickerParams(parcel.readString(), (Uri) parcel.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public StickerParams[] newArray(int size) {
            return new StickerParams[size];
        }
    };

    private final String id;
    private final Uri imageUri;

    public StickerParams(String id, Uri imageUri) {
        this.id = id;
        this.imageUri = imageUri;
    }

    public String getId() {
        return this.id;
    }

    public Uri getImageUri() {
        return this.imageUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Changing this order requires changing createFromParcel to match.
        parcel.writeString(this.id);
        parcel.writeParcelable(this.imageUri, flags);
    }
}
