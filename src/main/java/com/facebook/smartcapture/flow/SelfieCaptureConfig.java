/*
 * Immutable selfie capture settings passed between screens as a Parcelable, filled either from a
 * SelfieCaptureConfigBuilder or from a parcel. The challenge and both tracker objects are nested
 * Parcelables, each written with its class name so that readParcelable can find its CREATOR. The
 * UI, logger, resources and experiment providers go through Java serialization. The parcel
 * constructor reads the twelve fields in exactly the order writeToParcel writes them.
 */
package com.facebook.smartcapture.flow;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SharingCaptureModelsCreator;
import com.facebook.smartcapture.config.ChallengeProviderImpl;
import com.facebook.smartcapture.experimentation.DefaultSelfieCaptureExperimentConfigProvider;
import com.facebook.smartcapture.facetracker.FaceTrackerModelsProviderImpl;
import com.facebook.smartcapture.facetracker.FbTrackerProvider;
import com.facebook.smartcapture.logging.DefaultSmartCaptureLoggerProvider;
import com.facebook.smartcapture.resources.DefaultResourcesProvider;
import com.facebook.smartcapture.ui.DefaultSelfieCaptureUi;

import app.components.SelfieCaptureConfigBuilder;

/**
 * What a selfie capture is to do: the challenge and its positions, the screens' UI, the product,
 * and the photo (frontFilePath) and video (backFilePath) files it writes.
 */
public class SelfieCaptureConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SharingCaptureModelsCreator(9);
    public final ChallengeProviderImpl challengeProvider;
    public final DefaultSelfieCaptureUi selfieCaptureUi;
    public final FbTrackerProvider trackerProvider;
    public final FaceTrackerModelsProviderImpl faceTrackerModelsProvider;
    public final DefaultSmartCaptureLoggerProvider loggerProvider;
    public final DefaultResourcesProvider resourcesProvider;
    public final DefaultSelfieCaptureExperimentConfigProvider experimentConfigProvider;
    public final String frontFilePath;
    public final String backFilePath;
    public final String product;
    public final String subtitle;
    public final Bundle extras;

    public SelfieCaptureConfig(SelfieCaptureConfigBuilder builder) {
        this.challengeProvider = builder.challengeProvider;
        this.selfieCaptureUi = builder.selfieCaptureUi;
        this.trackerProvider = builder.trackerProvider;
        this.faceTrackerModelsProvider = builder.faceTrackerModelsProvider;
        this.loggerProvider = builder.loggerProvider;
        this.resourcesProvider = builder.resourcesProvider;
        this.experimentConfigProvider = builder.experimentConfigProvider;
        this.frontFilePath = builder.frontFilePath;
        this.backFilePath = builder.backFilePath;
        this.product = builder.product;
        this.subtitle = builder.subtitle;
        this.extras = builder.extras;
    }

    public SelfieCaptureConfig(Parcel parcel) {
        // This class's loader resolves the nested Parcelables and the bundle's values from this
        // app's classes.
        ClassLoader loader = getClass().getClassLoader();
        // A challenge written as null comes back as null here, since writeParcelable records null
        // and readParcelable returns it.
        this.challengeProvider = parcel.readParcelable(loader);
        // The UI object has no fields, so only its class crosses the parcel, and the fragments it
        // makes are created afresh on the other side.
        this.selfieCaptureUi = (DefaultSelfieCaptureUi) parcel.readSerializable();
        this.trackerProvider = parcel.readParcelable(loader);
        this.faceTrackerModelsProvider = parcel.readParcelable(loader);
        this.loggerProvider = (DefaultSmartCaptureLoggerProvider) parcel.readSerializable();
        this.resourcesProvider = (DefaultResourcesProvider) parcel.readSerializable();
        this.experimentConfigProvider = (DefaultSelfieCaptureExperimentConfigProvider) parcel.readSerializable();
        this.frontFilePath = parcel.readString();
        this.backFilePath = parcel.readString();
        this.product = parcel.readString();
        this.subtitle = parcel.readString();
        this.extras = parcel.readBundle(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags are passed on unchanged to the nested objects' own writeToParcel.
        parcel.writeParcelable(this.challengeProvider, flags);
        parcel.writeSerializable(this.selfieCaptureUi);
        parcel.writeParcelable(this.trackerProvider, flags);
        parcel.writeParcelable(this.faceTrackerModelsProvider, flags);
        parcel.writeSerializable(this.loggerProvider);
        parcel.writeSerializable(this.resourcesProvider);
        parcel.writeSerializable(this.experimentConfigProvider);
        parcel.writeString(this.frontFilePath);
        parcel.writeString(this.backFilePath);
        parcel.writeString(this.product);
        parcel.writeString(this.subtitle);
        // Last both here and in the parcel constructor; moving it in only one place would shift
        // every read after it.
        parcel.writeBundle(this.extras);
    }
}
