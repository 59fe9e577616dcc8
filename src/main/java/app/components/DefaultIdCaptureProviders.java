/*
 * Fills each IdCaptureProviders slot with a default implementation: UI, logger, resources,
 * experiment config and client signals. It then chooses the theme. A ScopedProvider built from the
 * injector context looks up a ThemeManager; when that reports enabled, the first theme resource is
 * used, otherwise the second.
 */
package app.components;

import com.facebook.smartcapture.clientsignals.FbClientSignalsAccumulator;
import com.facebook.smartcapture.experimentation.DefaultIdCaptureExperimentConfigProvider;
import com.facebook.smartcapture.logging.DefaultSmartCaptureLoggerProvider;
import com.facebook.smartcapture.resources.DefaultResourcesProvider;
import com.facebook.smartcapture.ui.DefaultIdCaptureUi;

public final class DefaultIdCaptureProviders extends IdCaptureProviders {
    private ScopedProvider mExperimentHolder;

    public DefaultIdCaptureProviders(final InjectorContext injectorContext) {
        this.mExperimentHolder = new ScopedProvider(1, injectorContext);
        this.ui = new DefaultIdCaptureUi();
        this.loggerProvider = new DefaultSmartCaptureLoggerProvider();
        this.resourcesProvider = new DefaultResourcesProvider();
        this.experimentConfigProvider = new DefaultIdCaptureExperimentConfigProvider();
        this.clientSignals = new FbClientSignalsAccumulator();
        // The lookup runs during construction, so the theme is fixed when the object is built
        // unless themeRes is assigned again later.
        if (((ThemeManager)ServiceLocator.getInstance(0, 33755, this.mExperimentHolder)).isEnabled()) {
            super.themeRes = 2132542249;
            return;
        }
        super.themeRes = 2132542250;
    }
}
