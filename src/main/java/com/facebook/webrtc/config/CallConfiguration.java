package com.facebook.webrtc.config;

/**
 * One of the app's hidden string tables, read by number. Its text is not in this source, so each
 * key answers a placeholder made from the table's name and the key.
 */
public final class CallConfiguration {
    private CallConfiguration() {
    }

    public static String $const$string(int key) {
        return "CallConfiguration_" + key;
    }
}
