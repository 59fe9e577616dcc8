/*
 * Carries the typeahead's opening parameters across an Intent as a Parcelable. writeToParcel
 * writes the three strings and then the location. CREATOR reads them back in that same order into
 * a builder, and the constructor copies them from it.
 */
package com.facebook.addresstypeahead.simpleaddresstypeahead;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import app.components.AddressTypeAheadParamsBuilder;

/**
 * What the address typeahead is opened with: who asks, the search mode and type, and the place to
 * search near (if any).
 */
public final class AddressTypeAheadInput implements Parcelable {
    public final String callerName;
    public final String mode;
    public final String searchType;
    public final Location location;

    public AddressTypeAheadInput(AddressTypeAheadParamsBuilder builder) {
        this.callerName = builder.callerName;
        this.mode = builder.mode;
        this.searchType = builder.searchType;
        this.location = builder.location;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in createFromParcel, or the string fields
        // come back swapped.
        dest.writeString(this.callerName);
        dest.writeString(this.mode);
        dest.writeString(this.searchType);
        // A null location is written as null and read back as null.
        dest.writeParcelable(this.location, flags);
    }

    public static final Creator<AddressTypeAheadInput> CREATOR = new Creator<AddressTypeAheadInput>() {
        @Override
        public AddressTypeAheadInput createFromParcel(Parcel source) {
            AddressTypeAheadParamsBuilder builder = new AddressTypeAheadParamsBuilder();
            builder.callerName = source.readString();
            builder.mode = source.readString();
            builder.searchType = source.readString();
            // Location's class loader is passed so the parcel can find the Location class when
            // reading it back.
            builder.location = source.readParcelable(Location.class.getClassLoader());
            return new AddressTypeAheadInput(builder);
        }

        @Override
        public AddressTypeAheadInput[] newArray(int size) {
            return new AddressTypeAheadInput[size];
        }
    };
}
