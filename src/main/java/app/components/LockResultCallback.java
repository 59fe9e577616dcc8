/*
 * Handles the server reply to a lock request. A null reply, a null value or an error calls
 * updateSharingState with true and false. A reply whose boolean field 0x115 is false calls it with
 * true and the reply's field 0x116. Any other reply turns the status view on, logs a sampled
 * wem_sharing_enabled event, may log a guard event, and posts FinishLockRunnable to close the
 * activity.
 */
package app.components;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.wem.privatesharing.ui.WemPrivateSharingHomeActivity;

import java.util.HashMap;

public final class LockResultCallback implements ResultCallback3 {

    public final WemPrivateSharingHomeActivity activity;

    public LockResultCallback(WemPrivateSharingHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        if (graphQLResult == null || ((GraphResult) graphQLResult).value == null) {
            WemPrivateSharingHomeActivity.updateSharingState(this.activity, true, false);
            return;
        }

        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) ((GraphResult) graphQLResult).value;
        // On this path nothing is logged and no finish is posted; the activity only updates its
        // sharing state and stays open.
        if (model.getBooleanField(0x115) == false) {
            WemPrivateSharingHomeActivity.updateSharingState(this.activity, true, model.getBooleanField(0x116));
            return;
        }

        this.activity.statusView.setStatus(true);
        WemPrivateSharingHomeActivity activity = this.activity;
        PrivateSharingLogger logger = activity.logger;
        String entryPoint = activity.entryPoint;
        String sessionId = activity.sessionId;
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(logger.analyticsLogger.createEvent("wem_sharing_enabled"), 0x3c7);
        // The fields are filled and logged only when the event is sampled; an event that is not
        // sampled is dropped without a log call.
        if (event.isSampled()) {
            USLEBaseShape0S0000000 sampledEvent = event.setString(entryPoint, 0x8c).setString(sessionId, 0x1a4);
            sampledEvent.setString("home", 0x71);
            // The feature gate's getId value is written as a boolean field.
            sampledEvent.setBoolean(logger.sharingIdProvider.getId(), 0x11);
            sampledEvent.setBoolean(logger.loggingEnabled, 0x5);
            sampledEvent.log();
        }
        // The guard event is logged only when the reply carries this boolean. The entry point gets
        // a prefix, so an entry point of settings becomes private_sharing_settings.
        if (((TreeJNI) model).getBooleanValue(-450220173)) {
            WemPrivateSharingHomeActivity activity2 = this.activity;
            PrivateSharingLogger logger2 = activity2.logger;
            String guardEntryPoint = StringUtil2.join("private_sharing_", activity2.entryPoint);
            String guardSessionId = activity2.sessionId;
            HashMap extras = new HashMap();
            extras.put("entry_point", guardEntryPoint);
            extras.put("trigger_reason", "private_sharing_toggle");
            // The session context is set before logEvent, which is given the guard logger's own
            // extras map.
            logger2.guardLogger.setSessionContext(extras, guardSessionId, "private_sharing_home");
            GuardLogger guardLogger = logger2.guardLogger;
            HashMap guardExtras = guardLogger.extras;
            GuardLogger.logEvent(guardLogger, GuardStrings.$const$string(0xaa), guardExtras);
        }
        // Finishing is posted to the handler instead of run here, so it happens after this
        // callback returns.
        this.activity.handler.post(new FinishLockRunnable(this));
    }

    @Override
    public final void onFailure(Throwable error) {
        WemPrivateSharingHomeActivity.updateSharingState(this.activity, true, false);
    }
}
