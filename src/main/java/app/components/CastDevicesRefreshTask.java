/*
 * Runnable that calls refresh on the cast devices manager it was built with, so the refresh can
 * run wherever a Runnable is accepted.
 */
package app.components;

import com.facebook.video.chromecast.CastDevicesManager;

public final class CastDevicesRefreshTask implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.video.chromecast.CastDevicesManager$1";
    public final CastDevicesManager manager;

    public CastDevicesRefreshTask(CastDevicesManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.refresh();
    }
}
