package com.facebook.ipc.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A profile to show and pick: its id, display name and picture URL. Two profiles are the same
 * profile when their ids are equal, so a selection holds each one once.
 */
public class FacebookProfile implements Parcelable {
    public final String mId;
    public final String mDisplayName;
    public final String mImageUrl;

    public FacebookProfile(String id, String displayName, String imageUrl) {
        this.mId = id;
        this.mDisplayName = displayName;
        this.mImageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FacebookProfile && String.valueOf(mId).equals(String.valueOf(((FacebookProfile) other).mId));
    }

    @Override
    public int hashCode() {
        return String.valueOf(mId).hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mDisplayName);
        dest.writeString(mImageUrl);
    }

    public static final Creator<FacebookProfile> CREATOR = new Creator<FacebookProfile>() {
        @Override
        public FacebookProfile createFromParcel(Parcel source) {
            return new FacebookProfile(source.readString(), source.readString(), source.readString());
        }

        @Override
        public FacebookProfile[] newArray(int size) {
            return new FacebookProfile[size];
        }
    };
}
