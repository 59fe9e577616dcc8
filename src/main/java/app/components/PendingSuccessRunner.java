/*
 * Replays the GameSession's queued work: requests go first, each pendingRequests entry's id and
 * JSONObject passed to dispatchPendingData, then each pendingResponses entry's id and List passed
 * to dispatchPendingList.
 */
package app.components;

import android.util.Pair;

import java.util.List;

import org.json.JSONObject;

public final class PendingSuccessRunner implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.context.QuicksilverSDKController$4";
    public final GameSession controller;

    public PendingSuccessRunner(GameSession quicksilverSDKController) {
        this.controller = quicksilverSDKController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        for (Pair pair : this.controller.pendingRequests) {
            GameSession.dispatchPendingData(this.controller, (String) pair.first, (JSONObject) pair.second);
        }
        // Emptied once dispatched, so the lists hold only items not yet answered.
        this.controller.pendingRequests.clear();
        for (Pair pair2 : this.controller.pendingResponses) {
            GameSession.dispatchPendingList(this.controller, (String) pair2.first, (List) pair2.second);
        }
        this.controller.pendingResponses.clear();
    }
}
