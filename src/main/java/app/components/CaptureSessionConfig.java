/*
 * Plain holder of one ID capture session's settings: public fields with no validation and no
 * defaults beyond Java's, so unset references stay null and themeRes stays 0.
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

/**
 * Mutable builder of an IdCaptureConfig, filled field by field by IdCaptureLauncher; requiredFields
 * names the required fields that were set.
 */
public final class CaptureSessionConfig {
    /**
     * Created empty and final, so it is filled in place, never replaced; being a HashSet it keeps
     * each name once however often it is added.
     */
    public final Set<String> requiredFields = new HashSet<>();
    public DeviceTier deviceTier;
    public CameraMode captureMode;
    public DefaultIdCaptureUi ui;
    public int themeRes;
    public DefaultSmartCaptureLoggerProvider loggerProvider;
    public DefaultResourcesProvider resourcesProvider;
    public DefaultIdCaptureExperimentConfigProvider experimentConfigProvider;
    public FbClientSignalsAccumulator clientSignals;
    public String product;
    public String token;
    public Bundle extras;
    public String frontFilePath;
    public String backFilePath;
    public String subtitle;
}
