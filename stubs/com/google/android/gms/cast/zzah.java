// Stand-in for Google Play services' obfuscated com.google.android.gms.cast.zzah (play-services-cast),
// which no public registry serves.
package com.google.android.gms.cast;

/**
 * Holds one int (field 2).
 */
public class zzah {
    public final int zza;

    public zzah(int zza) {
        this.zza = zza;
    }
}
