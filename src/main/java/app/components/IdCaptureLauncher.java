/*
 * Handles an action that starts ID document capture. It finds the hosting FbFragmentActivity,
 * reserves temporary front and back JPEG files, and reads capture mode, product, token and JSON
 * metadata from the action parameters into a DefaultIdCaptureProviders object. It then picks a
 * device tier from a device score, which experiment settings may override or re-threshold, and
 * maps the tier to a document type. From these it builds an IdCaptureConfig and starts
 * IdCaptureActivity for a result. Finally it registers an IdCaptureResultListener on the activity,
 * handing it the mode and both file paths.
 */
package app.components;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.smartcapture.docauth.DocumentType;
import com.facebook.smartcapture.experimentation.DefaultIdCaptureExperimentConfigProvider;
import com.facebook.smartcapture.flow.IdCaptureConfig;
import com.facebook.smartcapture.view.IdCaptureActivity;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

public final class IdCaptureLauncher extends EventHandler
{
    public final ActionParams2 actionParams;
    /**
     * Scoped provider used by every ServiceLocator.getScoped call in execute, for the error
     * reporter, the temp file manager and the providers component.
     */
    public ScopedProvider injector;

    public IdCaptureLauncher(InjectorContext injector, ActionParams2 actionParams, RenderContext renderContext) {
        super(actionParams, renderContext);
        this.injector = new ScopedProvider(2, injector);
        this.actionParams = actionParams;
    }

    @Override
    public void execute(RenderContext renderContext) {
        // Capture is started for a result from an FbFragmentActivity, so the render context is
        // unwrapped to find one; without it nothing is launched and only a message is logged.
        FbFragmentActivity activity = (FbFragmentActivity) ContextUtil.unwrap(renderContext.context, FbFragmentActivity.class);
        if (activity == null) {
            ((ErrorReporter2)ServiceLocator.getScoped(1, 9850, this.injector)).logMessage("Smart Capture", "Unable to find FbFragmentActivity");
            return;
        }

        // Both files are created up front even for one-sided capture, because both paths go into
        // the config and to the result listener.
        File frontFile = ((TempFileManager)ServiceLocator.getScoped(0, 33647, this.injector)).createTempFile("SCP_FRONT_", ".jpg", Constants2.SHADOW_CHALLENGE);
        File backFile = ((TempFileManager)ServiceLocator.getScoped(0, 33647, this.injector)).createTempFile("SCP_BACK_", ".jpg", Constants2.SHADOW_CHALLENGE);
        if (frontFile == null || backFile == null) {
            ((ErrorReporter2)ServiceLocator.getScoped(1, 9850, this.injector)).logMessage("Smart Capture", "File from TempFileManager null");
            return;
        }
        String frontPath;
        String backPath;
        // Resolving canonical paths can throw IOException; on failure the action ends after a soft
        // report.
        try {
            frontPath = frontFile.getCanonicalPath();
            backPath = backFile.getCanonicalPath();
        } catch (IOException exception) {
            ((ErrorReporter2)ServiceLocator.getScoped(1, 9850, this.injector)).softReport("Smart Capture", "Error getting temp file when launching SCP NT Action", exception);
            return;
        }

        this.actionParams.getString(41);
        String captureModeStr = this.actionParams.getString(36);
        CameraMode cameraMode;
        // Only the exact strings ONE_SIDE and TWO_SIDES are recognised. A missing value falls back
        // to FRONT_ONLY silently, while any other value, for example "two_sides" in lower case, is
        // logged first and also falls back to FRONT_ONLY.
        if ("ONE_SIDE".equals(captureModeStr)) {
            cameraMode = CameraMode.FRONT_ONLY;
        } else if ("TWO_SIDES".equals(captureModeStr)) {
            cameraMode = CameraMode.FRONT_AND_BACK;
        } else {
            if (captureModeStr != null) {
                ((ErrorReporter2)ServiceLocator.getScoped(1, 9850, this.injector)).logMessage("Smart Capture", StringUtil2.concat("CaptureMode unrecognized: ", captureModeStr));
            }
            cameraMode = CameraMode.FRONT_ONLY;
        }

        String metadataJson = this.actionParams.getString(45);
        JsonParser gson = new JsonParser();
        Map metadataMap;
        // Null or empty JSON means no metadata; malformed JSON is soft-reported and also treated
        // as no metadata, so a parse failure never stops the capture.
        if (metadataJson == null || metadataJson.isEmpty()) {
            metadataMap = null;
        } else {
            try {
                metadataMap = (Map) gson.fromJson(metadataJson, Map.class);
            } catch (JsonException exception) {
                ((ErrorReporter2)ServiceLocator.getScoped(1, 9850, this.injector)).softReport("Smart Capture", "Error parsing JSON tags", exception);
                metadataMap = null;
            }
        }

        // The providers component comes from the injector and is filled field by field;
        // referenceId holds the front path and ownerId the back path, which is how they are read
        // back when the config is built below.
        IdCaptureProviders defaultIdProviders = (DefaultIdCaptureProviders) ServiceLocator.getScopedComponent(49340, this.injector);
        defaultIdProviders.context = renderContext.context;
        defaultIdProviders.referenceId = frontPath;
        defaultIdProviders.ownerId = backPath;
        defaultIdProviders.cameraMode = cameraMode;
        defaultIdProviders.tag = this.actionParams.getString(43);
        defaultIdProviders.token = this.actionParams.getString(44);
        defaultIdProviders.extras = metadataMap;

        // When this boolean parameter is true no experiment provider is set, which also skips the
        // experiment-based tier logic below, so the tier then comes only from the fixed score
        // threshold.
        boolean userOverride = this.actionParams.getBoolean(46, false);
        if (userOverride) {
            defaultIdProviders.experimentConfigProvider = null;
        } else {
            defaultIdProviders.experimentConfigProvider = new DefaultIdCaptureExperimentConfigProvider();
        }

        // These checks throw rather than log, so a missing context, ui, front path or product tag
        // ends execute with an IllegalArgumentException; the back path is required only for
        // FRONT_AND_BACK.
        if (defaultIdProviders.context == null || defaultIdProviders.ui == null || defaultIdProviders.referenceId == null || defaultIdProviders.tag == null) {
            throw new IllegalArgumentException("All required fields must not be null");
        }
        if (defaultIdProviders.cameraMode == CameraMode.FRONT_AND_BACK && defaultIdProviders.ownerId == null) {
            throw new IllegalArgumentException("BackFilePath must be set for FRONT_AND_BACK captureMode");
        }

        DeviceTier tier;
        // Baseline tier: for example a score of 2012 gives LOW_END and 2013 gives MID_END;
        // HIGH_END can only come from the experiment override.
        int deviceScore = DeviceInfo.getDeviceScore(defaultIdProviders.context);
        if (deviceScore >= 2013) {
            tier = DeviceTier.MID_END;
        } else {
            tier = DeviceTier.LOW_END;
        }

        ExperimentHolder experimentHolder = null;
        // The experiment holder is resolved through a new ScopedProvider built from the context's
        // ServiceLocator and stored on the config provider, so it exists only when a provider was
        // set above.
        if (defaultIdProviders.experimentConfigProvider != null) {
            DefaultIdCaptureExperimentConfigProvider configProvider = defaultIdProviders.experimentConfigProvider;
            ServiceLocator regCtx = ServiceLocator.get(defaultIdProviders.context);
            configProvider.A00 = new ScopedProvider(1, regCtx);
            experimentHolder = (ExperimentHolder) ServiceLocator.getScoped(0, 49339, configProvider.A00);
        }
        if (experimentHolder != null) {
            // An explicit tier override wins; otherwise the device score is compared with a configured threshold
            String scPFeatureTierOverride = ((GatekeeperStore2)ServiceLocator.getScoped(0, 9874, experimentHolder.provider)).getString(18864157789389539L);
            DeviceTier override = null;
            if ("low_end".equals(scPFeatureTierOverride)) {
                tier = DeviceTier.LOW_END;
                override = tier;
            } else if ("mid_end".equals(scPFeatureTierOverride)) {
                tier = DeviceTier.MID_END;
                override = tier;
            } else if ("high_end".equals(scPFeatureTierOverride)) {
                tier = DeviceTier.HIGH_END;
                override = tier;
            }
            // Without a recognised override string the baseline is recomputed against the
            // configured threshold instead of 2013; for example a threshold of 1500 turns a score
            // of 1800 into MID_END.
            if (override == null) {
                GatekeeperStore2 gk = (GatekeeperStore2) ServiceLocator.getScoped(0, 9874, experimentHolder.provider);
                int threshold = (int)gk.getInt(18582682812352437L);
                if (deviceScore >= threshold) {
                    tier = DeviceTier.MID_END;
                } else {
                    tier = DeviceTier.LOW_END;
                }
            }
        }
        // LOW_END selects DocumentType.ID2; MID_END and HIGH_END both select ID1.
        DocumentType documentType = tier == DeviceTier.LOW_END ? DocumentType.ID2 : DocumentType.ID1;

        Bundle bundle = new Bundle();
        Map metadata = defaultIdProviders.extras;
        if (metadata != null) {
            // Each key and value is cast to String, so a non-string JSON value such as a number
            // makes the cast throw ClassCastException.
            for (Map.Entry entry : (Set<Map.Entry>) metadata.entrySet()) {
                bundle.putString((String) entry.getKey(), (String) entry.getValue());
            }
        }

        CaptureSessionConfig configBuilder = new CaptureSessionConfig();
        configBuilder.deviceTier = tier;
        // featureLevel, captureMode and product are null-checked before being set, and the first
        // two are recorded in requiredFields; the back path is passed even for FRONT_ONLY.
        Assertions.checkNotNull(tier, "featureLevel");
        configBuilder.requiredFields.add("featureLevel");
        Assertions.checkNotNull(defaultIdProviders.cameraMode, "captureMode");
        configBuilder.captureMode = defaultIdProviders.cameraMode;
        configBuilder.requiredFields.add("captureMode");
        configBuilder.ui = defaultIdProviders.ui;
        configBuilder.themeRes = defaultIdProviders.themeRes;
        configBuilder.loggerProvider = defaultIdProviders.loggerProvider;
        configBuilder.resourcesProvider = defaultIdProviders.resourcesProvider;
        configBuilder.experimentConfigProvider = defaultIdProviders.experimentConfigProvider;
        configBuilder.clientSignals = defaultIdProviders.clientSignals;
        Assertions.checkNotNull(defaultIdProviders.tag, "product");
        configBuilder.product = defaultIdProviders.tag;
        configBuilder.token = defaultIdProviders.token;
        configBuilder.extras = bundle;
        configBuilder.frontFilePath = defaultIdProviders.referenceId;
        configBuilder.backFilePath = defaultIdProviders.ownerId;
        configBuilder.subtitle = null;
        IdCaptureConfig config = new IdCaptureConfig(configBuilder);

        // The capture activity is started with request code 41261; the listener registered next
        // gets the same camera mode and both paths, so it can locate the files handed to the
        // capture.
        TicketingIntentRouter.tryStartActivityForResult(IdCaptureActivity.A00(defaultIdProviders.context, config, documentType, CaptureStep.INITIAL), 41261, activity);

        IdCaptureResultListener callback = new IdCaptureResultListener(this, renderContext, cameraMode, frontPath, backPath);
        activity.addLifecycleListener(callback);
    }
}
