package com.facebook.quicksilver.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the game models that QuicksilverModelsCreator parcels: a model with no fields of its own
 * writes nothing; one with fields writes them in writeToParcel and reads them in its Parcel
 * constructor.
 */
public abstract class GameModelParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
