// Stand-in for Google Play services' com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity
// (play-services-fido), which no public registry serves.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.components.ParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The user of a FIDO2 registration.
 * The project reads it only as a nested parcelable and never looks inside, so it keeps no
 * fields: it is written as an empty object, and reading skips whatever fields the object holds.
 */
public class PublicKeyCredentialUserEntity implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new PublicKeyCredentialUserEntity();
        }

        @Override
        public Object[] newArray(int size) {
            return new PublicKeyCredentialUserEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
