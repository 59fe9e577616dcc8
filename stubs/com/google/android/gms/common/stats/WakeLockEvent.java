// Stand-in for Google Play services' com.google.android.gms.common.stats.WakeLockEvent, which no
// public registry serves.
package com.google.android.gms.common.stats;

import java.util.List;

/**
 * One recorded wake lock acquire or release, holding the values it was built with.
 */
public final class WakeLockEvent {
    /**
     * Stores the fourteen values of one wake lock event exactly as the constructor receives them,
     * keeping the callingPackages list reference without copying and checking nothing.
     */
    public final int versionCode;
    public final long timeMillis;
    public final int eventType;
    public final String wakeLockName;
    public final int wakeLockType;
    public final List callingPackages;
    public final String eventKey;
    public final long elapsedRealtime;
    public final int deviceState;
    public final String hostPackage;
    public final String secondaryWakeLockName;
    public final float beginPowerPercentage;
    public final long timeout;
    public final String codePackage;

    public WakeLockEvent(int versionCode, long timeMillis, int eventType, String wakeLockName, int wakeLockType, List callingPackages, String eventKey, long elapsedRealtime, int deviceState, String hostPackage, String secondaryWakeLockName, float beginPowerPercentage, long timeout, String codePackage) {
        this.versionCode = versionCode;
        this.timeMillis = timeMillis;
        this.eventType = eventType;
        this.wakeLockName = wakeLockName;
        this.wakeLockType = wakeLockType;
        this.callingPackages = callingPackages;
        this.eventKey = eventKey;
        this.elapsedRealtime = elapsedRealtime;
        this.deviceState = deviceState;
        this.hostPackage = hostPackage;
        this.secondaryWakeLockName = secondaryWakeLockName;
        this.beginPowerPercentage = beginPowerPercentage;
        this.timeout = timeout;
        this.codePackage = codePackage;
    }
}
