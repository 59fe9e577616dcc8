/*
 * Lazily looks up a service handle for retrying offline mutations through the service locator and
 * caches it. Because getServiceHandle is synchronized, concurrent first calls create only one
 * handle, and every later call returns the cached instance.
 */
package com.facebook.graphql.executor.offlinemutations;

import app.components.MutationsRetryHelper;
import app.components.MutationsRetryHelperProvider;
import app.components.ServiceHandle;
import app.components.ServiceLocator;

import com.facebook.common.jobscheduler.compatmodule.FbJobServiceCompat;

public class OfflineMutationsRetryJobService extends FbJobServiceCompat {

    private ServiceHandle mutationsRetryHelper;

    public final synchronized ServiceHandle getServiceHandle() {
        if (mutationsRetryHelper == null) {
            mutationsRetryHelper = (ServiceHandle) ServiceLocator.getInstance(9156, new MutationsRetryHelperProvider(this).injector);
        }
        return mutationsRetryHelper;
    }
}
