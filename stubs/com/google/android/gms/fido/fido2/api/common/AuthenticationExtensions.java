// Stand-in for Google Play services' com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions
// (play-services-fido), which no public registry serves.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape131S0000000_131;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Client extensions of a FIDO2 request: the FIDO AppID extension (field 2) and another extension
 * (field 3). Either may be null.
 */
public class AuthenticationExtensions extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape131S0000000_131(6);

    public final FidoAppIdExtension fidoAppIdExtension;
    public final zzm otherExtension;

    public AuthenticationExtensions(FidoAppIdExtension fidoAppIdExtension, zzm otherExtension) {
        this.fidoAppIdExtension = fidoAppIdExtension;
        this.otherExtension = otherExtension;
    }

    @Override
    protected void writeFields(Parcel parcel, int flags) {
        SafeParcelWriter.writeParcelable(parcel, 2, fidoAppIdExtension, flags);
        SafeParcelWriter.writeParcelable(parcel, 3, otherExtension, flags);
    }
}
