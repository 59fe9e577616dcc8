/*
 * A job service that looks up one ServiceHandle from the service locator, by a numeric id and a
 * context wrapped around this service, and reuses it on later calls.
 */
package com.facebook.feed.platformads;

import app.components.ServiceContextWrapper;
import app.components.ServiceHandle;
import app.components.ServiceLocator;

import com.facebook.common.jobscheduler.compatmodule.FbJobServiceCompat;

public class AppInstallTrackerService extends FbJobServiceCompat {
    /**
     * Null until the first getServiceHandle call, which fills it.
     */
    private ServiceHandle tracker;

    // Resolves the tracker lazily from the service locator on first use.
    public final ServiceHandle getServiceHandle() {
        if (this.tracker == null) {
            this.tracker = (ServiceHandle) ServiceLocator.getService(9134, new ServiceContextWrapper(this).context);
        }
        return this.tracker;
    }
}
