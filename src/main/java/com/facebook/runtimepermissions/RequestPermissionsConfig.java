package com.facebook.runtimepermissions;

import android.os.Parcel;
import android.os.Parcelable;

import app.components.RequestPermissionsConfigBuilder;

/**
 * How a runtime permission request behaves. mode 1, 2 or 3 lets the never-ask-again dialog show
 * when the system refuses a permission for good; 0 leaves the result to the caller alone.
 */
public class RequestPermissionsConfig implements Parcelable {
    public static final Parcelable.Creator<RequestPermissionsConfig> CREATOR = new Parcelable.Creator<RequestPermissionsConfig>() {
        @Override
        public RequestPermissionsConfig createFromParcel(Parcel parcel) {
            return new RequestPermissionsConfig(parcel.readInt());
        }

        @Override
        public RequestPermissionsConfig[] newArray(int size) {
            return new RequestPermissionsConfig[size];
        }
    };
    public final int mode;

    public RequestPermissionsConfig(RequestPermissionsConfigBuilder builder) {
        this(builder.requestCode);
    }

    private RequestPermissionsConfig(int mode) {
        this.mode = mode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.mode);
    }
}
