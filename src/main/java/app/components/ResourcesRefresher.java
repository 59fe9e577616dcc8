package app.components;

import android.content.res.Resources;

/**
 * Drops the layouts a Resources has cached, so they load again with the current configuration
 * (for example after the night mode changed).
 */
public final class ResourcesRefresher {
    private ResourcesRefresher() {
    }

    public static void refresh(Resources resources) {
        resources.flushLayoutCache();
    }
}
