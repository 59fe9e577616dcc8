// Stand-in for Google Play services' com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria
// (play-services-fido), which no public registry serves.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape131S0000000_131;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Which authenticators a FIDO2 registration accepts: the attachment value (field 2), whether a
 * resident key is required (field 3, may be null) and the user verification value (field 4).
 */
public class AuthenticatorSelectionCriteria extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape131S0000000_131(9);

    public final String attachment;
    public final Boolean requireResidentKey;
    public final String requireUserVerification;

    public AuthenticatorSelectionCriteria(String attachment, Boolean requireResidentKey, String requireUserVerification) {
        this.attachment = attachment;
        this.requireResidentKey = requireResidentKey;
        this.requireUserVerification = requireUserVerification;
    }

    @Override
    protected void writeFields(Parcel parcel, int flags) {
        SafeParcelWriter.writeString(parcel, 2, attachment);
        SafeParcelWriter.writeBooleanObject(parcel, 3, requireResidentKey);
        SafeParcelWriter.writeString(parcel, 4, requireUserVerification);
    }
}
