package app.components;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Scores the device by the year its memory class was typical for (2011 and up); the capture
 * flows choose their feature tier from it.
 */
public final class DeviceInfo {
    private static final long MB = 1024L * 1024L;

    private DeviceInfo() {
    }

    public static int getDeviceScore(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        long totalMem = memoryInfo.totalMem;
        if (totalMem <= 768 * MB) {
            return 2011;
        }
        if (totalMem <= 1024 * MB) {
            return 2012;
        }
        if (totalMem <= 1536 * MB) {
            return 2013;
        }
        if (totalMem <= 2048 * MB) {
            return 2014;
        }
        if (totalMem <= 3072 * MB) {
            return 2015;
        }
        return 2016;
    }
}
