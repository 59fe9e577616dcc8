/*
 * Carries the identity of an app to install across intents as a Parcelable: the constructor fills
 * five final fields, writeToParcel writes them and CREATOR reads them back in the same order.
 */
package com.facebook.directinstall.intent;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

/**
 * Names the app to install: package name (A00), version code (A01), permissions (A02), icon URL
 * (A03) and app id (A04).
 */
public final class DirectInstallAppDescriptor implements Parcelable {
    public static final Parcelable.Creator<DirectInstallAppDescriptor> CREATOR = new Parcelable.Creator<DirectInstallAppDescriptor>() {
        @Override
        public DirectInstallAppDescriptor createFromParcel(Parcel in) {
            // Reads in the exact order writeToParcel writes: app id, version code, package name,
            // permission list, icon URL; changing either side alone shifts every later field.
            return new DirectInstallAppDescriptor(in.readString(), in.readInt(), in.readString(),
                    DirectInstallAppDetails.readList(in), in.readString());
        }

        @Override
        public DirectInstallAppDescriptor[] newArray(int size) {
            return new DirectInstallAppDescriptor[size];
        }
    };

    public final String A00;
    public final int A01;
    public final ImmutableList A02;
    public final String A03;
    public final String A04;

    /**
     * Parameter order matches the parcel order, not the field letters.
     */
    public DirectInstallAppDescriptor(String appId, int versionCode, String packageName, ImmutableList permissions, String iconUrl) {
        this.A04 = appId;
        this.A01 = versionCode;
        this.A00 = packageName;
        this.A02 = permissions;
        this.A03 = iconUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(A04);
        dest.writeInt(A01);
        dest.writeString(A00);
        // Read back through DirectInstallAppDetails.readList as an ImmutableList copy.
        dest.writeList(A02);
        dest.writeString(A03);
    }
}
