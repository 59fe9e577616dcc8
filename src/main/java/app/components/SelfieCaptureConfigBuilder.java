/*
 * Mutable holder of selfie capture settings. SelfieCaptureLauncher fills it field by field and
 * passes it to the SelfieCaptureConfig constructor; it has no logic of its own.
 */
package app.components;

import android.os.Bundle;

import com.facebook.smartcapture.clientsignals.FbClientSignalsAccumulator;
import com.facebook.smartcapture.config.ChallengeProviderImpl;
import com.facebook.smartcapture.experimentation.DefaultSelfieCaptureExperimentConfigProvider;
import com.facebook.smartcapture.facetracker.FaceTrackerModelsProviderImpl;
import com.facebook.smartcapture.facetracker.FbTrackerProvider;
import com.facebook.smartcapture.logging.DefaultSmartCaptureLoggerProvider;
import com.facebook.smartcapture.resources.DefaultResourcesProvider;
import com.facebook.smartcapture.ui.DefaultSelfieCaptureUi;

import java.util.HashSet;
import java.util.Set;

public final class SelfieCaptureConfigBuilder {
    /**
     * The launcher stores the video output path here and the photo path in frontFilePath.
     */
    public String backFilePath;
    public String subtitle;
    public DefaultResourcesProvider resourcesProvider;
    public DefaultSelfieCaptureUi selfieCaptureUi;
    public FaceTrackerModelsProviderImpl faceTrackerModelsProvider;
    public FbClientSignalsAccumulator signalsAccumulator;
    public ChallengeProviderImpl challengeProvider;
    public FbTrackerProvider trackerProvider;
    public DefaultSmartCaptureLoggerProvider loggerProvider;
    /**
     * Each builder starts with its own empty set, and the launcher in this document never adds to
     * it.
     */
    public Set flags = new HashSet();
    public DefaultSelfieCaptureExperimentConfigProvider experimentConfigProvider;
    public Bundle extras;
    public String frontFilePath;
    public String product = "";
}
