// Stand-in for Google Play services' com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters
// (play-services-fido), which no public registry serves.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape132S0000000_132;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A credential type value (field 2) and a COSE algorithm number (field 3, may be null) that a
 * relying party accepts.
 */
public class PublicKeyCredentialParameters extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape132S0000000_132(7);

    public final String type;
    public final Integer algorithm;

    public PublicKeyCredentialParameters(String type, Integer algorithm) {
        this.type = type;
        this.algorithm = algorithm;
    }

    @Override
    protected void writeFields(Parcel parcel, int flags) {
        SafeParcelWriter.writeString(parcel, 2, type);
        SafeParcelWriter.writeIntegerObject(parcel, 3, algorithm);
    }
}
