/*
 * Base holder for everything an ID capture needs: context, theme resource, ids, tag, token, camera
 * mode, UI, logger, resources, experiment config, client signals and extras. Subclasses or callers
 * fill the public fields. Only cameraMode has a default, FRONT_ONLY, and the rest stay null or
 * zero until set.
 */
package app.components;

import android.content.Context;

import com.facebook.smartcapture.clientsignals.FbClientSignalsAccumulator;
import com.facebook.smartcapture.experimentation.DefaultIdCaptureExperimentConfigProvider;
import com.facebook.smartcapture.logging.DefaultSmartCaptureLoggerProvider;
import com.facebook.smartcapture.resources.DefaultResourcesProvider;
import com.facebook.smartcapture.ui.DefaultIdCaptureUi;

import java.util.Map;

public class IdCaptureProviders {
    public Context context;
    public int themeRes;
    public String ownerId;
    public String referenceId;
    public String tag;
    public String token;
    public CameraMode cameraMode;
    public DefaultIdCaptureUi ui;
    public DefaultSmartCaptureLoggerProvider loggerProvider;
    public DefaultResourcesProvider resourcesProvider;
    public DefaultIdCaptureExperimentConfigProvider experimentConfigProvider;
    public FbClientSignalsAccumulator clientSignals;
    public Map extras;
    public IdCaptureProviders() {
        this.cameraMode = CameraMode.FRONT_ONLY;
    }
}
