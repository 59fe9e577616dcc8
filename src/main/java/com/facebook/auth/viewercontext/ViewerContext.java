package com.facebook.auth.viewercontext;

/**
 * Whose account the app acts as (binding id 33666): the logged-in user's id.
 */
public class ViewerContext {
    public final String mUserId;

    public ViewerContext(String userId) {
        this.mUserId = userId;
    }
}
