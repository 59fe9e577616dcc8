package app.components;

import com.facebook.directinstall.intent.DirectInstallAppDetails$Screenshot;
import com.google.common.base.Function;

/**
 * Turns an ad's image (a ScreenshotItem) into the app details' screenshot.
 */
public final class ListItemMapper implements Function {
    @Override
    public final Object apply(Object o) {
        ScreenshotItem item = (ScreenshotItem) o;
        return new DirectInstallAppDetails$Screenshot(item.uri.toString(), item.width, item.height);
    }
}
