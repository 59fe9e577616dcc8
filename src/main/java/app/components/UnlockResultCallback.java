/*
 * Handles the server reply to an unlock request, in the reverse of LockResultCallback. A null
 * reply, a null value or an error calls updateSharingState with false and false. A reply whose
 * boolean field 0x115 is still true calls it with false and field 0x116. Any other reply turns the
 * status view off, logs a sampled wem_sharing_disabled event, may log a guard event, and posts
 * FinishUnlockRunnable.
 */
package app.components;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.wem.privatesharing.ui.WemPrivateSharingHomeActivity;

import java.util.HashMap;

public final class UnlockResultCallback implements ResultCallback3 {

    public final WemPrivateSharingHomeActivity activity;

    public UnlockResultCallback(WemPrivateSharingHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        if (graphQLResult == null || ((GraphResult) graphQLResult).value == null) {
            WemPrivateSharingHomeActivity.updateSharingState(this.activity, false, false);
            return;
        }

        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) ((GraphResult) graphQLResult).value;
        // On this path nothing is logged and no finish is posted; the activity only updates its
        // sharing state and stays open.
        if (model.getBooleanField(0x115) == true) {
            WemPrivateSharingHomeActivity.updateSharingState(this.activity, false, model.getBooleanField(0x116));
            return;
        }

        this.activity.statusView.setStatus(false);
        WemPrivateSharingHomeActivity activity = this.activity;
        PrivateSharingLogger logger = activity.logger;
        String entryPoint = activity.entryPoint;
        String sessionId = activity.sessionId;
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(logger.analyticsLogger.createEvent("wem_sharing_disabled"), 0x3c6);
        // The fields are filled and logged only when the event is sampled; the screen is recorded
        // as unlock_confirmation, not home.
        if (event.isSampled()) {
            USLEBaseShape0S0000000 sampledEvent = event.setString(entryPoint, 0x8c).setString(sessionId, 0x1a4);
            sampledEvent.setString("unlock_confirmation", 0x71);
            sampledEvent.setBoolean(logger.sharingIdProvider.getId(), 0x11);
            sampledEvent.setBoolean(logger.loggingEnabled, 0x5);
            sampledEvent.log();
        }
        // The guard event is logged only when the reply carries this boolean. The entry point gets
        // a prefix, so an entry point of settings becomes private_sharing_settings.
        if (((TreeJNI) model).getBooleanValue(547532312)) {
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
            GuardLogger.logEvent(guardLogger, "fb4a_guard_guard_enabled", guardLogger.extras);
        }
        // Finishing is posted to the handler instead of run here, so it happens after this
        // callback returns.
        this.activity.handler.post(new FinishUnlockRunnable(this));
    }

    @Override
    public final void onFailure(Throwable error) {
        WemPrivateSharingHomeActivity.updateSharingState(this.activity, false, false);
    }
}
