/*
 * Carries one app image as a Parcelable: URI, width and height are written in that order, and
 * CREATOR reads them back in the same order into the constructor.
 */
package com.facebook.directinstall.intent;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image of the app: height (A00), width (A01) and URI (A02).
 */
public final class DirectInstallAppDetails$Screenshot implements Parcelable {
    public static final Parcelable.Creator<DirectInstallAppDetails$Screenshot> CREATOR = new Parcelable.Creator<DirectInstallAppDetails$Screenshot>() {
        @Override
        public DirectInstallAppDetails$Screenshot createFromParcel(Parcel in) {
            // The two ints are read as width then height, matching the constructor's (uri, width,
            // height) order and writeToParcel; for a 1080 by 1920 image, width 1080 lands in A01
            // and height 1920 in A00.
            return new DirectInstallAppDetails$Screenshot(in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public DirectInstallAppDetails$Screenshot[] newArray(int size) {
            return new DirectInstallAppDetails$Screenshot[size];
        }
    };

    public final int A00;
    public final int A01;
    public final String A02;

    public DirectInstallAppDetails$Screenshot(String uri, int width, int height) {
        this.A02 = uri;
        this.A01 = width;
        this.A00 = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(A02);
        dest.writeInt(A01);
        dest.writeInt(A00);
    }
}
