// Stand-in for Google Play services' obfuscated com.google.android.gms.fido.fido2.api.common.zzk
// (play-services-fido), which no public registry serves.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape132S0000000_132;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An entry of zzm: a long (field 1) and three byte arrays (fields 2 to 4).
 */
public class zzk extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape132S0000000_132(1);

    public final long zza;
    public final byte[] zzb;
    public final byte[] zzc;
    public final byte[] zzd;

    public zzk(long zza, byte[] zzb, byte[] zzc, byte[] zzd) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
    }

    @Override
    protected void writeFields(Parcel parcel, int flags) {
        SafeParcelWriter.writeLong(parcel, 1, zza);
        SafeParcelWriter.writeByteArray(parcel, 2, zzb);
        SafeParcelWriter.writeByteArray(parcel, 3, zzc);
        SafeParcelWriter.writeByteArray(parcel, 4, zzd);
    }
}
