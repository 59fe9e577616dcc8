package app.components;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

/**
 * What a NUX dialog needs from the app: the analytics logger its events go to.
 */
public class NuxDialogDependency {
    public final DeprecatedAnalyticsLogger analyticsLogger;

    public NuxDialogDependency(InjectorLike injector) {
        this.analyticsLogger = (DeprecatedAnalyticsLogger) ServiceLocator.getService(0, 34198, injector);
    }
}
