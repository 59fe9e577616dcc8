// Stand-in for Google Play services' com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor
// (play-services-fido), which no public registry serves.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape132S0000000_132;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Names one credential: its type value (field 2), its id bytes (field 3) and the Transports that
 * reach it (field 4, may be null).
 */
public class PublicKeyCredentialDescriptor extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape132S0000000_132(6);

    public final String type;
    public final byte[] id;
    public final List transports;

    public PublicKeyCredentialDescriptor(String type, byte[] id, List transports) {
        this.type = type;
        this.id = id;
        this.transports = transports;
    }

    @Override
    protected void writeFields(Parcel parcel, int flags) {
        SafeParcelWriter.writeString(parcel, 2, type);
        SafeParcelWriter.writeByteArray(parcel, 3, id);
        SafeParcelWriter.writeTypedList(parcel, 4, transports);
    }
}
