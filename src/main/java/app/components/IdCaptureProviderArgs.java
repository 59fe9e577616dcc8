/*
 * Mutable set of arguments for building ID capture providers: owner and reference ids, tag, token,
 * metadata, extras, theme, provider implementations, camera mode and device tier. mOptions starts
 * as an empty HashSet and mMetadata starts empty rather than null. Every other field stays null or
 * zero until assigned.
 */
package app.components;

import android.os.Bundle;

import com.facebook.smartcapture.clientsignals.FbClientSignalsAccumulator;
import com.facebook.smartcapture.experimentation.DefaultIdCaptureExperimentConfigProvider;
import com.facebook.smartcapture.logging.DefaultSmartCaptureLoggerProvider;
import com.facebook.smartcapture.resources.DefaultResourcesProvider;
import com.facebook.smartcapture.ui.DefaultIdCaptureUi;

import java.util.HashSet;
import java.util.Set;

public final class IdCaptureProviderArgs {
    public Set mOptions = new HashSet();
    public Bundle mExtras;
    public String mTag;
    public String mToken;
    public String mMetadata;

    public String mOwnerId;
    public String mReferenceId;
    public int mThemeRes;
    public DefaultIdCaptureUi mUi;
    public DefaultSmartCaptureLoggerProvider mLoggerProvider;
    public DefaultResourcesProvider mResourcesProvider;
    public DefaultIdCaptureExperimentConfigProvider mExperimentConfigProvider;
    public FbClientSignalsAccumulator mClientSignals;
    public CameraMode mCameraMode;
    public DeviceTier mDeviceTier;

    public IdCaptureProviderArgs() {
        this.mMetadata = "";
    }
}
