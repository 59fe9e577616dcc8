/*
 * Records interstitial ids under the instance lock. Marking an id twice changes nothing, and
 * wasShown stays true.
 */
package app.components;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers which one-time tips were shown.
 */
public final class ImpressionTracker {
    public final Set<String> shown = new HashSet<>();

    public synchronized void markShown(String interstitialId) {
        shown.add(interstitialId);
    }

    public synchronized boolean wasShown(String interstitialId) {
        return shown.contains(interstitialId);
    }
}
