/*
 * Immutable set of ID capture settings that travels between screens as a Parcelable. One
 * constructor copies them from a CaptureSessionConfig builder, another rebuilds them from a
 * parcel. writeToParcel writes the same fifteen fields in the same order the parcel constructor
 * reads them. Enums and the provider objects go through Java serialization, while strings, the int
 * and the extras bundle use the parcel's own writers. IdCaptureActivity returns the front and back
 * paths when the capture ends.
 */
package com.facebook.smartcapture.flow;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SharingCaptureModelsCreator;
import com.facebook.smartcapture.clientsignals.FbClientSignalsAccumulator;
import com.facebook.smartcapture.experimentation.DefaultIdCaptureExperimentConfigProvider;
import com.facebook.smartcapture.logging.DefaultSmartCaptureLoggerProvider;
import com.facebook.smartcapture.resources.DefaultResourcesProvider;
import com.facebook.smartcapture.ui.DefaultIdCaptureUi;

import app.components.CameraMode;
import app.components.CaptureSessionConfig;
import app.components.DeviceTier;

/**
 * What an ID capture is to do: its mode, device tier, product and token, and the JPEG file each
 * side's photo is written to (frontSideConfig, frontFlashSideConfig, backSideConfig).
 */
public class IdCaptureConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SharingCaptureModelsCreator(8);
    public final CameraMode captureMode;
    public final DeviceTier deviceTier;
    public final String product;
    public final String token;
    public final String subtitle;
    public final Bundle extras;
    public final int themeRes;
    /**
     * Holds the path the builder gives as frontFilePath; IdCaptureActivity returns it as
     * front_file_path.
     */
    public final String frontSideConfig;
    public final String frontFlashSideConfig;
    public final String backSideConfig;
    public final DefaultIdCaptureUi ui;
    public final DefaultSmartCaptureLoggerProvider loggerProvider;
    public final DefaultResourcesProvider resourcesProvider;
    public final DefaultIdCaptureExperimentConfigProvider experimentConfigProvider;
    public final FbClientSignalsAccumulator clientSignals;

    public IdCaptureConfig(CaptureSessionConfig builder) {
        this.captureMode = builder.captureMode;
        this.deviceTier = builder.deviceTier;
        this.product = builder.product;
        this.token = builder.token;
        this.subtitle = builder.subtitle;
        this.extras = builder.extras;
        this.themeRes = builder.themeRes;
        this.frontSideConfig = builder.frontFilePath;
        // The flash front side is a second photo of the front; the launcher gives it no file.
        this.frontFlashSideConfig = null;
        this.backSideConfig = builder.backFilePath;
        this.ui = builder.ui;
        this.loggerProvider = builder.loggerProvider;
        this.resourcesProvider = builder.resourcesProvider;
        this.experimentConfigProvider = builder.experimentConfigProvider;
        this.clientSignals = builder.clientSignals;
    }

    public IdCaptureConfig(Parcel parcel) {
        this.captureMode = (CameraMode) parcel.readSerializable();
        this.deviceTier = (DeviceTier) parcel.readSerializable();
        this.product = parcel.readString();
        this.token = parcel.readString();
        this.subtitle = parcel.readString();
        // Passing this class's loader lets bundle values of this app's classes be rebuilt.
        this.extras = parcel.readBundle(getClass().getClassLoader());
        this.themeRes = parcel.readInt();
        this.frontSideConfig = parcel.readString();
        // Written and read even when null, so every field after it stays in step.
        this.frontFlashSideConfig = parcel.readString();
        this.backSideConfig = parcel.readString();
        this.ui = (DefaultIdCaptureUi) parcel.readSerializable();
        this.loggerProvider = (DefaultSmartCaptureLoggerProvider) parcel.readSerializable();
        this.resourcesProvider = (DefaultResourcesProvider) parcel.readSerializable();
        // Its A00 injector scope is transient, so after a parcel round trip it comes back null and
        // has to be set again before use.
        this.experimentConfigProvider = (DefaultIdCaptureExperimentConfigProvider) parcel.readSerializable();
        this.clientSignals = (FbClientSignalsAccumulator) parcel.readSerializable();
    }

    public CameraMode getCameraMode() {
        return this.captureMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Must match the parcel constructor field for field; a new field has to go at the same
        // place in both methods.
        parcel.writeSerializable(this.captureMode);
        parcel.writeSerializable(this.deviceTier);
        parcel.writeString(this.product);
        parcel.writeString(this.token);
        parcel.writeString(this.subtitle);
        parcel.writeBundle(this.extras);
        parcel.writeInt(this.themeRes);
        parcel.writeString(this.frontSideConfig);
        parcel.writeString(this.frontFlashSideConfig);
        parcel.writeString(this.backSideConfig);
        parcel.writeSerializable(this.ui);
        parcel.writeSerializable(this.loggerProvider);
        parcel.writeSerializable(this.resourcesProvider);
        parcel.writeSerializable(this.experimentConfigProvider);
        parcel.writeSerializable(this.clientSignals);
    }

    /** As the app's binding factory makes it (ComponentFactory4, binding 49341): with no settings. */
    public IdCaptureConfig() {
        // Every field then takes whatever a fresh CaptureSessionConfig holds.
        this(new CaptureSessionConfig());
    }
}
