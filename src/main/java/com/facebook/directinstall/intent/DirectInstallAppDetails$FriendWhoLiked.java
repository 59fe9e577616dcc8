/*
 * Carries one friend who liked an app as a Parcelable with two string fields, written and read
 * back name first, then picture URI.
 */
package com.facebook.directinstall.intent;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A friend who liked the app: name (A00) and picture URI (A01).
 */
public final class DirectInstallAppDetails$FriendWhoLiked implements Parcelable {
    public static final Parcelable.Creator<DirectInstallAppDetails$FriendWhoLiked> CREATOR = new Parcelable.Creator<DirectInstallAppDetails$FriendWhoLiked>() {
        @Override
        public DirectInstallAppDetails$FriendWhoLiked createFromParcel(Parcel in) {
            // The first string read becomes the name and the second the picture URI, matching
            // writeToParcel; swapping the order on one side alone would silently exchange them.
            return new DirectInstallAppDetails$FriendWhoLiked(in.readString(), in.readString());
        }

        @Override
        public DirectInstallAppDetails$FriendWhoLiked[] newArray(int size) {
            return new DirectInstallAppDetails$FriendWhoLiked[size];
        }
    };

    public final String A00;
    public final String A01;

    public DirectInstallAppDetails$FriendWhoLiked(String name, String pictureUri) {
        this.A00 = name;
        this.A01 = pictureUri;
    }

    /**
     * No file descriptors are carried, so the contents flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(A00);
        dest.writeString(A01);
    }
}
