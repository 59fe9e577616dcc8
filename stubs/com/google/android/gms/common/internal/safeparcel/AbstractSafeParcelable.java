// Stand-in for Google Play services' AbstractSafeParcelable (play-services-basement), which no public
// registry serves: the base of the Play services models parcelled as one safe-parcel object.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.components.ParcelReader;

import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * A Play services model written as one safe-parcel object: writeToParcel puts the fields that
 * writeFields writes inside an object header. A model that the project reads only as a nested
 * parcelable and never looks inside keeps no fields: it writes none, and its EmptyCreator skips
 * whatever fields the object holds.
 */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        writeFields(parcel, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** Writes the model's fields with SafeParcelWriter; none by default. */
    protected void writeFields(Parcel parcel, int flags) {
    }

    /** Creator of a model that keeps no fields: skips the object's fields and makes a new model. */
    public static final class EmptyCreator<T> implements Parcelable.Creator<T> {
        private final Supplier<T> factory;
        private final IntFunction<T[]> arrayFactory;

        public EmptyCreator(Supplier<T> factory, IntFunction<T[]> arrayFactory) {
            this.factory = factory;
            this.arrayFactory = arrayFactory;
        }

        @Override
        public T createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return factory.get();
        }

        @Override
        public T[] newArray(int size) {
            return arrayFactory.apply(size);
        }
    }
}
