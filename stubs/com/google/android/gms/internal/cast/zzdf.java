// Stand-in for Google Play services' cast service binder interface
// (com.google.android.gms.internal.cast.zzdf, play-services-cast), which no public registry serves.
package com.google.android.gms.internal.cast;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.zzah;

/**
 * The calls a cast client makes on the cast service: Aj9 disconnects, Cu5/Cu6 register and
 * unregister a message namespace, CUS stops the running application, CtN sets the volume, Ctg joins
 * or launches an application, Ctr launches one with options, and sendMessage sends a message.
 */
public interface zzdf {
    void Aj9();

    void Cu5(String namespace);

    void Cu6(String namespace);

    void CUS();

    void CtN(double volume, double oldVolume, boolean mute);

    void Ctg(String applicationId, String sessionId, zzah joinOptions);

    void Ctr(String applicationId, LaunchOptions options);

    void sendMessage(String namespace, String message, long requestId);
}
