// Stand-in for Google Play services' com.google.android.gms.common.internal.BinderWrapper
// (play-services-basement), which no public registry serves.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Carries an IBinder through a parcel, where it is stored as a strong binder.
 */
public final class BinderWrapper {
    public final IBinder binder;

    public BinderWrapper(Parcel parcel) {
        this.binder = parcel.readStrongBinder();
    }
}
