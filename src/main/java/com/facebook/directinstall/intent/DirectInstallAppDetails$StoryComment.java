/*
 * Carries one comment on an app's story as a Parcelable: author name, author picture URI, a long
 * timestamp and the text, written and read in that order.
 */
package com.facebook.directinstall.intent;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A friend's comment on the app's story: time in seconds (A00), text (A01), author picture URI (A02) and author name (A03).
 */
public final class DirectInstallAppDetails$StoryComment implements Parcelable {
    public static final Parcelable.Creator<DirectInstallAppDetails$StoryComment> CREATOR = new Parcelable.Creator<DirectInstallAppDetails$StoryComment>() {
        @Override
        public DirectInstallAppDetails$StoryComment createFromParcel(Parcel in) {
            // The long sits third, so it must be read with readLong between the second and fourth
            // strings; the four values go to the constructor in its parameter order: author name,
            // author URL, timestamp, text.
            return new DirectInstallAppDetails$StoryComment(in.readString(), in.readString(), in.readLong(), in.readString());
        }

        @Override
        public DirectInstallAppDetails$StoryComment[] newArray(int size) {
            return new DirectInstallAppDetails$StoryComment[size];
        }
    };

    public final long A00;
    public final String A01;
    public final String A02;
    public final String A03;

    /**
     * Parameter order follows the parcel, not the field letters.
     */
    public DirectInstallAppDetails$StoryComment(String authorName, String authorUrl, long timestamp, String text) {
        this.A03 = authorName;
        this.A02 = authorUrl;
        this.A00 = timestamp;
        this.A01 = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(A03);
        dest.writeString(A02);
        dest.writeLong(A00);
        dest.writeString(A01);
    }
}
