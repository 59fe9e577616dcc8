package com.facebook.directinstall.intent;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An app to open or install, as handed to the app details screen under "app_data": its network
 * policy state (A00), install source (A01), extras (A02), the SDK level it targets (A03, the
 * model's download flags), descriptor (A04), details (A05), source tag (A06), whether it installs
 * on its own (A07) and the install states of its three install experiences (A08, A09, A0A).
 */
public final class DirectInstallAppData implements Parcelable {
    public static final Parcelable.Creator<DirectInstallAppData> CREATOR = new Parcelable.Creator<DirectInstallAppData>() {
        @Override
        public DirectInstallAppData createFromParcel(Parcel in) {
            ClassLoader loader = DirectInstallAppData.class.getClassLoader();
            return new DirectInstallAppData((DirectInstallAppDescriptor) in.readParcelable(loader),
                    (DirectInstallAppDetails) in.readParcelable(loader), (Integer) in.readValue(loader), in.readString(),
                    in.readBundle(loader), in.readString(), in.readInt(), in.readInt() != 0, (Integer) in.readValue(loader),
                    (Integer) in.readValue(loader), (Integer) in.readValue(loader));
        }

        @Override
        public DirectInstallAppData[] newArray(int size) {
            return new DirectInstallAppData[size];
        }
    };

    public final Integer A00;
    public final String A01;
    public final Bundle A02;
    public final int A03;
    public final DirectInstallAppDescriptor A04;
    public final DirectInstallAppDetails A05;
    public final String A06;
    public final boolean A07;
    public final Integer A08;
    public final Integer A09;
    public final Integer A0A;

    public DirectInstallAppData(DirectInstallAppDescriptor descriptor, DirectInstallAppDetails details, Integer connectivityState,
            String installSource, Bundle extras, String sourceTag, int targetSdk, boolean autoInstall, Integer installState,
            Integer secondaryInstallState, Integer tertiaryInstallState) {
        this.A04 = descriptor;
        this.A05 = details;
        this.A00 = connectivityState;
        this.A01 = installSource;
        this.A02 = extras;
        this.A06 = sourceTag;
        this.A03 = targetSdk;
        this.A07 = autoInstall;
        this.A08 = installState;
        this.A09 = secondaryInstallState;
        this.A0A = tertiaryInstallState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(A04, flags);
        dest.writeParcelable(A05, flags);
        dest.writeValue(A00);
        dest.writeString(A01);
        dest.writeBundle(A02);
        dest.writeString(A06);
        dest.writeInt(A03);
        dest.writeInt(A07 ? 1 : 0);
        dest.writeValue(A08);
        dest.writeValue(A09);
        dest.writeValue(A0A);
    }
}
