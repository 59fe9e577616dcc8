package com.facebook.interstitial.triggers;

/**
 * A place in the app where a one-time tip may show.
 */
public final class InterstitialTrigger {
    /**
     * The places tips show at.
     */
    public enum Action {
        GROUP_MEMBER_LIST,
        VIDEO_GESTURE,
        /** The bookings calendar shown. */
        A0A
    }

    public final Action action;

    public InterstitialTrigger(Action action) {
        this.action = action;
    }
}
