/*
 * Holds a selfie challenge value and an ordered list of head positions, and moves both through a
 * parcel as ints. The challenge comes first, then the list size, then each position's enum
 * ordinal. The parcel constructor must read in exactly the order writeToParcel writes.
 */
package com.facebook.smartcapture.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SharingCaptureModelsCreator;

import java.util.ArrayList;
import java.util.List;

import app.components.CapturePosition;

/**
 * The selfie challenge: its type (A01, one of Constants2's challenge values) and the head
 * positions the user is asked to turn to, in order.
 */
public class ChallengeProviderImpl implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SharingCaptureModelsCreator(5);
    public final Integer A01;
    public final List<CapturePosition> positions;

    public ChallengeProviderImpl(Integer challenge, List<CapturePosition> positions) {
        this.A01 = challenge;
        this.positions = positions;
    }

    public ChallengeProviderImpl(Parcel parcel) {
        this.A01 = parcel.readInt();
        this.positions = new ArrayList<>();
        int count = parcel.readInt();
        for (int i = 0; i < count; i++) {
            // Ordinals map back through values(), so reordering CapturePosition constants changes
            // what a parcel means; ordinal 2, for example, reads back as the third constant.
            this.positions.add(CapturePosition.values()[parcel.readInt()]);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.A01);
        parcel.writeInt(this.positions.size());
        for (CapturePosition position : this.positions) {
            parcel.writeInt(position.ordinal());
        }
    }
}
