// Stand-in for Google Play services' obfuscated com.google.android.gms.fido.fido2.api.common.zzm
// (play-services-fido), which no public registry serves.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape132S0000000_132;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * An authentication extension holding a list of zzk entries (field 1, may be null).
 */
public class zzm extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape132S0000000_132(2);

    public final List entries;

    public zzm(List entries) {
        this.entries = entries;
    }

    @Override
    protected void writeFields(Parcel parcel, int flags) {
        SafeParcelWriter.writeTypedList(parcel, 1, entries);
    }
}
