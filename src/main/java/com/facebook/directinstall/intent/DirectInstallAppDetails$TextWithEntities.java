/*
 * Wraps a single text of an app's details as a Parcelable, so it can be written inside
 * DirectInstallAppDetails; the parcel holds only that one string.
 */
package com.facebook.directinstall.intent;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A text (A00) of the app's details, such as its description or privacy note.
 */
public final class DirectInstallAppDetails$TextWithEntities implements Parcelable {
    public static final Parcelable.Creator<DirectInstallAppDetails$TextWithEntities> CREATOR = new Parcelable.Creator<DirectInstallAppDetails$TextWithEntities>() {
        @Override
        public DirectInstallAppDetails$TextWithEntities createFromParcel(Parcel in) {
            // Reads the one string writeToParcel wrote; a null text is written as null and comes
            // back as null.
            return new DirectInstallAppDetails$TextWithEntities(in.readString());
        }

        @Override
        public DirectInstallAppDetails$TextWithEntities[] newArray(int size) {
            return new DirectInstallAppDetails$TextWithEntities[size];
        }
    };

    public final String A00;

    public DirectInstallAppDetails$TextWithEntities(String text) {
        this.A00 = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(A00);
    }
}
