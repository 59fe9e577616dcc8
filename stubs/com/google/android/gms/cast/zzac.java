// Stand-in for Google Play services' obfuscated com.google.android.gms.cast.zzac (play-services-cast),
// which no public registry serves.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PlayServicesModelsCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Three floats (fields 2 to 4); zzae holds two of them.
 */
public class zzac extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PlayServicesModelsCreator(2);

    public final float zza;
    public final float zzb;
    public final float zzc;

    public zzac(float zza, float zzb, float zzc) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
    }

    @Override
    protected void writeFields(Parcel parcel, int flags) {
        SafeParcelWriter.writeFloat(parcel, 2, zza);
        SafeParcelWriter.writeFloat(parcel, 3, zzb);
        SafeParcelWriter.writeFloat(parcel, 4, zzc);
    }
}
