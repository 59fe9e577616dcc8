package app.components;

import com.facebook.wem.ui.PPSSFlowDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The guard flow's logger as the profile picture steps use it: each step starts under the flow's
 * session map, logs when it is shown, and logs the exit when the user leaves. flowSession is the
 * session map the step started with; it names the flow's chosen overlay as "watermark_id".
 */
public class FlowStateManager extends GuardLogger {
    public HashMap flowSession = this.sessionId;
    private final PPSSFlowDataModel flowModel;

    public FlowStateManager(InjectorLike injector) {
        super(injector);
        this.flowModel = PPSSFlowDataModel.getInstance(injector);
    }

    public static FlowStateManager getInstance(InjectorLike injector) {
        return new FlowStateManager(injector);
    }

    /**
     * The session map of a step: the chosen photo and the flow's session.
     */
    public static HashMap buildFlowKey(String photoId, String sessionId) {
        HashMap key = new HashMap();
        key.put("photo_id", photoId);
        key.put("session_id", sessionId);
        return key;
    }

    public void startStep(Map session, String entryPoint, String step) {
        initialize(session, step);
        this.sessionId.put("entry_point", entryPoint);
        if (this.flowModel.stickerParams != null) {
            this.sessionId.put("watermark_id", this.flowModel.stickerParams.getId());
        }
        this.flowSession = this.sessionId;
    }

    public void logStepShown() {
        start();
    }

    public void logFlowExit() {
        cancel();
    }

    public boolean isWatermarkFlow() {
        return isWatermarkEnabled();
    }

    public String getUploadContext() {
        return getSessionToken();
    }
}
