/*
 * Holder for what a selfie capture needs: context, ids, tag, token, UI, logger, resources,
 * experiment config, face tracker, tracker models, challenge provider and extras. It declares no
 * constructor, so every field starts null until a subclass such as DefaultSelfieCaptureProviders
 * or a caller assigns it.
 */
package app.components;

import android.content.Context;

import com.facebook.smartcapture.config.ChallengeProviderImpl;
import com.facebook.smartcapture.experimentation.DefaultSelfieCaptureExperimentConfigProvider;
import com.facebook.smartcapture.facetracker.FaceTrackerModelsProviderImpl;
import com.facebook.smartcapture.facetracker.FbTrackerProvider;
import com.facebook.smartcapture.logging.DefaultSmartCaptureLoggerProvider;
import com.facebook.smartcapture.resources.DefaultResourcesProvider;
import com.facebook.smartcapture.ui.DefaultSelfieCaptureUi;

import java.util.Map;

public class SelfieCaptureProviders {
    public Context context;
    public String ownerId;
    public String referenceId;
    public String tag;
    public String token;
    public DefaultSelfieCaptureUi ui;
    public DefaultSmartCaptureLoggerProvider loggerProvider;
    public DefaultResourcesProvider resourcesProvider;
    public DefaultSelfieCaptureExperimentConfigProvider experimentConfigProvider;
    public FbTrackerProvider trackerProvider;
    public FaceTrackerModelsProviderImpl faceTrackerModelsProvider;
    public ChallengeProviderImpl challengeProvider;
    public Map extras;
}
