/*
 * Fills the SelfieCaptureProviders slots with defaults for UI, logging, resources, face tracking,
 * tracker models and experiment config. The challenge provider gets the default challenge type and
 * a direction list in the order LEFT, RIGHT, UP; DOWN is not in it. Context, owner and reference
 * ids, tag, token and extras are not set here and stay null.
 */
package app.components;

import com.facebook.smartcapture.config.ChallengeProviderImpl;
import com.facebook.smartcapture.experimentation.DefaultSelfieCaptureExperimentConfigProvider;
import com.facebook.smartcapture.facetracker.FaceTrackerModelsProviderImpl;
import com.facebook.smartcapture.facetracker.FbTrackerProvider;
import com.facebook.smartcapture.logging.DefaultSmartCaptureLoggerProvider;
import com.facebook.smartcapture.resources.DefaultResourcesProvider;
import com.facebook.smartcapture.ui.DefaultSelfieCaptureUi;

import java.util.ArrayList;
import java.util.List;

public final class DefaultSelfieCaptureProviders extends SelfieCaptureProviders {
    public DefaultSelfieCaptureProviders() {
        this.ui = new DefaultSelfieCaptureUi();
        this.loggerProvider = new DefaultSmartCaptureLoggerProvider();
        this.resourcesProvider = new DefaultResourcesProvider();
        this.trackerProvider = new FbTrackerProvider();
        this.faceTrackerModelsProvider = new FaceTrackerModelsProviderImpl();
        List list = new ArrayList();
        list.add(CapturePosition.LEFT);
        list.add(CapturePosition.RIGHT);
        list.add(CapturePosition.UP);
        this.challengeProvider = new ChallengeProviderImpl(Constants2.DEFAULT_CHALLENGE_TYPE, list);
        this.experimentConfigProvider = new DefaultSelfieCaptureExperimentConfigProvider();
    }
}
