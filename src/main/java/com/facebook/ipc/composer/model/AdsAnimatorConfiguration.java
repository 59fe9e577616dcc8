package com.facebook.ipc.composer.model;

import android.os.Parcel;

/**
 * The composer's animation settings for an ad, read back from a Parcel. No line names what it
 * holds, so it reads nothing from the parcel.
 */
public final class AdsAnimatorConfiguration {
    public AdsAnimatorConfiguration(Parcel parcel) {
    }
}
