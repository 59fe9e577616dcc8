// Stand-in for Google Play services' obfuscated com.google.android.gms.cast.zzae (play-services-cast),
// which no public registry serves.
package com.google.android.gms.cast;

/**
 * A pair of zzac values; either may be null.
 */
public class zzae {
    public final zzac zza;
    public final zzac zzb;

    public zzae(zzac zza, zzac zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }
}
