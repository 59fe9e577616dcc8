/*
 * Handles an action that starts selfie capture. It builds a challenge provider from the challenge
 * positions in the action parameters, falling back to a default on missing or unparsable input. It
 * then creates temporary photo and video output files as the chosen challenge requires.
 * Parameters, metadata and file paths are gathered into providers, checked and copied into a
 * SelfieCaptureConfigBuilder to make a SelfieCaptureConfig. Capture starts with an onboarding
 * screen unless the user has already seen it, and a FeedbackRequest is registered on the activity
 * with the challenge and output paths.
 */
package app.components;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.smartcapture.config.ChallengeProviderImpl;
import com.facebook.smartcapture.flow.SelfieCaptureConfig;
import com.facebook.smartcapture.view.SelfieCaptureActivity;
import com.facebook.smartcapture.view.SelfieOnboardingActivity;
import com.facebook.webrtc.config.CallConfiguration;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SelfieCaptureLauncher extends EventHandler
{
    public final ActionParams2 actionParams;
    public ScopedProvider injector;

    /**
     * Fallback used when no positions are given or they cannot be parsed: the shadow challenge
     * with LEFT, RIGHT and UP, in that order.
     */
    private static ChallengeProviderImpl defaultChallengeProvider() {
        ArrayList<CapturePosition> positions = new ArrayList<>();
        positions.add(CapturePosition.LEFT);
        positions.add(CapturePosition.RIGHT);
        positions.add(CapturePosition.UP);
        return new ChallengeProviderImpl(Constants2.SHADOW_CHALLENGE, positions);
    }

    /**
     * Returns the canonical path of a new temp file with the given suffix, or null after logging
     * when the file cannot be created or resolved; callers treat null as a missing output.
     */
    private String createTempFilePath(String suffix) {
        File tempFile = ((TempFileManager)ServiceLocator.getScoped(0, 33647, this.injector)).createTempFile("SCP_SELFIE_", suffix, Constants2.SHADOW_CHALLENGE);
        if (tempFile == null) {
            ((ErrorReporter2)ServiceLocator.getScoped(1, 9850, this.injector)).logMessage("Smart Capture", "File from TempFileManager null");
            return null;
        }
        try {
            return tempFile.getCanonicalPath();
        } catch (IOException exception) {
            ((ErrorReporter2)ServiceLocator.getScoped(1, 9850, this.injector)).softReport("Smart Capture", "Error getting temp file when launching SCP NT Action", exception);
            return null;
        }
    }

    public SelfieCaptureLauncher(InjectorContext injector, ActionParams2 actionParams, RenderContext context) {
        super(actionParams, context);
        this.injector = new ScopedProvider(2, injector);
        this.actionParams = actionParams;
    }

    /**
     * The switch unboxes its argument, so a null challenge would throw NullPointerException; 0 and
     * any unlisted value map to SHADOW.
     */
    private static String challengeName(Integer challenge) {
        switch (challenge) {
            case 1:
                return "VIDEO_HEAD_MOVEMENTS";
            case 2:
                return ConstStrings.$const$string(49);
            case 0:
            default:
                return "SHADOW";
        }
    }

    @Override
    public void execute(RenderContext renderContext) {
        // Without an FbFragmentActivity nothing can be started for a result, so the action ends
        // after a log message.
        FbFragmentActivity fbFragmentActivity = (FbFragmentActivity) ContextUtil.unwrap(renderContext.context, FbFragmentActivity.class);
        if (fbFragmentActivity == null) {
            ((ErrorReporter2)ServiceLocator.getScoped(1, 9850, this.injector)).logMessage("Smart Capture", "Unable to find FbFragmentActivity");
            return;
        }
        List<String> positionStrings = this.actionParams.getStringList(48);
        // The challenge name always comes from the shadow constant here; only the positions come
        // from the action parameters.
        Integer localChallenge = Constants2.SHADOW_CHALLENGE;
        String challengeStr = SelfieCaptureLauncher.challengeName(localChallenge);
        ChallengeProviderImpl challengeProviderImpl = null;
        if (challengeStr != null && positionStrings != null && !positionStrings.isEmpty()) {
            try {
                // Each valid challenge type is compared by name, ignoring case; the first match
                // gets a provider built from the parsed positions.
                Integer[] validChallenges = Constants2.challengeTypes(3);
                for (Integer validChallenge : validChallenges) {
                    String validChallengeStr = SelfieCaptureLauncher.challengeName(validChallenge);
                    if (validChallengeStr.equalsIgnoreCase(challengeStr)) {
                        List<CapturePosition> positions = new ArrayList<>();
                        // Every position string must match some CapturePosition's mName, ignoring
                        // case. One unknown entry throws, and the catch below replaces the whole
                        // list with the default provider. For example, "left" and "up" yield LEFT
                        // and UP when those are their mName values.
                        for (String posStr : positionStrings) {
                            CapturePosition[] allPositions = CapturePosition.values();
                            boolean found = false;
                            for (CapturePosition pos : allPositions) {
                                if (pos.mName.equalsIgnoreCase(posStr)) {
                                    positions.add(pos);
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                throw new IllegalArgumentException("Incorrect value argument");
                            }
                        }
                        challengeProviderImpl = new ChallengeProviderImpl(validChallenge, positions);
                        break;
                    }
                }
                // No provider at this point means no challenge name matched, which is handled the
                // same way as a bad position.
                if (challengeProviderImpl == null) {
                    throw new IllegalArgumentException("Incorrect value argument");
                }
            } catch (IllegalArgumentException exception) {
                ((ErrorReporter2)ServiceLocator.getScoped(1, 9850, this.injector)).logMessage("Smart Capture", StringUtil2.concat("Could't parse a challenge ", challengeStr, ", ", TextUtils.join(", ", positionStrings)));
                challengeProviderImpl = SelfieCaptureLauncher.defaultChallengeProvider();
            }
        } else {
            challengeProviderImpl = SelfieCaptureLauncher.defaultChallengeProvider();
        }

        Integer challengeId = challengeProviderImpl.A01;

        // Photo output is needed for the shadow and photo challenges, video output for the shadow and video challenges
        String referenceId = null;
        // Shadow creates both files, a photo challenge only the .jpg and a video challenge only
        // the .mp4.
        if (challengeId == localChallenge || challengeId == Constants2.PHOTO_CHALLENGE) {
            referenceId = this.createTempFilePath(".jpg");
        }
        String tag = null;
        if (challengeId == localChallenge || challengeId == Constants2.VIDEO_CHALLENGE) {
            tag = this.createTempFilePath(".mp4");
        }
        boolean photoRequired = challengeId == Constants2.SHADOW_CHALLENGE || challengeId == Constants2.PHOTO_CHALLENGE;
        boolean videoRequired = challengeId == Constants2.SHADOW_CHALLENGE || challengeId == Constants2.VIDEO_CHALLENGE;
        // The action stops with a log when a file the challenge needs could not be created, or
        // when neither file exists.
        if ((photoRequired && referenceId == null) || (videoRequired && tag == null) || (referenceId == null && tag == null)) {
            ((ErrorReporter2)ServiceLocator.getScoped(1, 9850, this.injector)).logMessage("Smart Capture", CallConfiguration.$const$string(112));
            return;
        }

        this.actionParams.getString(38);
        this.actionParams.getString(36);
        this.actionParams.getString(44);
        this.actionParams.getString(49);
        // Empty or malformed metadata JSON yields no metadata; parse errors are soft-reported and
        // do not stop the launch.
        String metadataJson = this.actionParams.getString(43);
        JsonParser parser = new JsonParser();
        Map metadataMap;
        if (metadataJson == null || metadataJson.isEmpty()) {
            metadataMap = null;
        } else {
            try {
                metadataMap = (Map) parser.fromJson(metadataJson, Map.class);
            } catch (JsonException exception) {
                ((ErrorReporter2)ServiceLocator.getScoped(1, 9850, this.injector)).softReport("Smart Capture", "Error parsing JSON tags", exception);
                metadataMap = null;
            }
        }

        SelfieCaptureProviders providers = new DefaultSelfieCaptureProviders();
        providers.context = renderContext.context;
        // ownerId later becomes the config's product and token its subtitle, both read straight
        // from the action parameters.
        providers.ownerId = this.actionParams.getString(40);
        providers.token = this.actionParams.getString(42);
        providers.extras = metadataMap;
        providers.challengeProvider = challengeProviderImpl;
        if (referenceId != null) {
            providers.referenceId = referenceId;
        }
        if (tag != null) {
            providers.tag = tag;
        }

        // Unlike the checks above, these throw IllegalArgumentException out of execute instead of
        // logging and returning.
        if (providers.context == null || providers.ui == null || challengeProviderImpl == null || providers.ownerId == null) {
            throw new IllegalArgumentException("All required fields must not be null");
        }

        Integer configChallengeId = challengeProviderImpl.A01;
        boolean photoPathRequired = configChallengeId == Constants2.PHOTO_CHALLENGE || configChallengeId == Constants2.SHADOW_CHALLENGE;
        boolean videoPathRequired = configChallengeId == Constants2.VIDEO_CHALLENGE || configChallengeId == Constants2.SHADOW_CHALLENGE;
        if ((photoPathRequired && providers.referenceId == null) || (videoPathRequired && providers.tag == null)) {
            throw new IllegalArgumentException("All required fields must not be null");
        }

        Bundle bundle = new Bundle();
        Map metadata = providers.extras;
        if (metadata != null) {
            // Each key and value is cast to String, so a non-string JSON value makes the cast
            // throw ClassCastException.
            for (Map.Entry entry : (Set<Map.Entry>) metadata.entrySet()) {
                bundle.putString((String) entry.getKey(), (String) entry.getValue());
            }
        }

        SelfieCaptureConfigBuilder configBuilder = new SelfieCaptureConfigBuilder();
        configBuilder.challengeProvider = providers.challengeProvider;
        configBuilder.selfieCaptureUi = providers.ui;
        configBuilder.trackerProvider = providers.trackerProvider;
        configBuilder.faceTrackerModelsProvider = providers.faceTrackerModelsProvider;
        configBuilder.loggerProvider = providers.loggerProvider;
        // No client signals accumulator is passed; the photo path goes to frontFilePath and the
        // video path to backFilePath.
        configBuilder.signalsAccumulator = null;
        configBuilder.frontFilePath = providers.referenceId;
        configBuilder.backFilePath = providers.tag;
        configBuilder.resourcesProvider = providers.resourcesProvider;
        Assertions.checkNotNull(configBuilder.product = providers.ownerId, "product");
        configBuilder.subtitle = providers.token;
        configBuilder.extras = bundle;
        configBuilder.experimentConfigProvider = providers.experimentConfigProvider;
        SelfieCaptureConfig config = new SelfieCaptureConfig(configBuilder);

        // A missing preference counts as not seen, so a first launch goes through
        // SelfieOnboardingActivity, which gets the config and the INITIAL step as extras; later
        // launches open the capture activity directly.
        boolean onboardingSeen = new OnboardingPrefs(providers.context).preferences.getBoolean("onboarding_has_seen", false);
        Context context = providers.context;
        CaptureStep startStep = CaptureStep.INITIAL;
        Intent intent;
        if (!onboardingSeen) {
            intent = new Intent(context, SelfieOnboardingActivity.class);
            intent.putExtra("selfie_capture_config", config);
            intent.putExtra("previous_step", startStep);
        } else {
            intent = SelfieCaptureActivity.A00(context, config, startStep);
        }

        // Started for a result with request code 42592. The FeedbackRequest then gets the
        // challenge id and both paths, one of which is null for a photo-only or video-only
        // challenge.
        TicketingIntentRouter.tryStartActivityForResult(intent, 42592, fbFragmentActivity);

        FeedbackRequest feedbackRequest = new FeedbackRequest(this, renderContext, challengeId, referenceId, tag);
        fbFragmentActivity.addLifecycleListener(feedbackRequest);
    }
}
