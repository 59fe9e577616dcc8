/*
 * Fails every queued item on the GameSession with one error message. Each entry in pendingRequests
 * goes to responder.CRS with code A04, and each entry in pendingResponses with UNKNOWN, keyed by
 * the String in pair.first. It drains the same two lists that PendingSuccessRunner drains.
 */
package app.components;

import android.util.Pair;

import com.facebook.graphql.enums.GraphQLInstantGamesErrorCode;

public final class PendingFailureRunner implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.context.QuicksilverSDKController$5";
    public final GameSession controller;
    public final String errorMessage;

    public PendingFailureRunner(GameSession quicksilverSDKController, String str) {
        this.controller = quicksilverSDKController;
        this.errorMessage = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        for (Pair pair : this.controller.pendingRequests) {
            this.controller.responder.CRS((String) pair.first, this.errorMessage, GraphQLInstantGamesErrorCode.A04);
        }
        // Cleared after the loop, so an id answered here will not be answered again by a later
        // runner.
        this.controller.pendingRequests.clear();
        for (Pair pair2 : this.controller.pendingResponses) {
            this.controller.responder.CRS((String) pair2.first, this.errorMessage, GraphQLInstantGamesErrorCode.UNKNOWN);
        }
        this.controller.pendingResponses.clear();
    }
}
