// Stand-in for Google Play services' com.google.android.gms.fido.common.Transport (play-services-fido),
// which no public registry serves.
package com.google.android.gms.fido.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape131S0000000_131;

/**
 * A way of reaching a FIDO authenticator, parcelled as its string value.
 */
public enum Transport implements Parcelable {
    BLUETOOTH_CLASSIC("bt"),
    BLUETOOTH_LOW_ENERGY("ble"),
    NFC("nfc"),
    USB("usb"),
    INTERNAL("internal");

    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape131S0000000_131(2);

    public final String value;

    Transport(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }
}
