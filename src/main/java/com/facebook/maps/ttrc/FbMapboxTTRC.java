package com.facebook.maps.ttrc;

/**
 * Time-to-render-complete tracking of the Mapbox map: a failed load ends it with its reason.
 */
public final class FbMapboxTTRC {
    /** Why the last map load failed, or null while none has. */
    public static String failureReason;

    public static void fail(String reason) {
        failureReason = reason;
    }
}
