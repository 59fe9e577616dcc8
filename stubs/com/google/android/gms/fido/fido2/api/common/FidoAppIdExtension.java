// Stand-in for Google Play services' com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension
// (play-services-fido), which no public registry serves.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape132S0000000_132;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The FIDO AppID extension: the legacy U2F application id (field 2).
 */
public class FidoAppIdExtension extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape132S0000000_132(4);

    public final String appId;

    public FidoAppIdExtension(String appId) {
        this.appId = appId;
    }

    @Override
    protected void writeFields(Parcel parcel, int flags) {
        SafeParcelWriter.writeString(parcel, 2, appId);
    }
}
