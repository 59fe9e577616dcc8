// Stand-in for Google Play services' com.google.android.gms.cast.LaunchOptions (play-services-cast),
// which no public registry serves.
package com.google.android.gms.cast;

import java.util.Locale;

/**
 * How to launch a receiver application: A01 says whether to relaunch it if it is already running,
 * and language is the language tag to launch it in.
 */
public class LaunchOptions {
    public boolean A01;
    public String language;

    /** No relaunch, in the default locale's language. */
    public LaunchOptions() {
        this(false, Locale.getDefault().toLanguageTag());
    }

    public LaunchOptions(boolean relaunchIfRunning, String language) {
        this.A01 = relaunchIfRunning;
        this.language = language;
    }
}
