package com.facebook.common.jobscheduler.compatmodule;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.components.ServiceHandle;

/**
 * The app's job service base: hands each job the system scheduler starts or stops to the run logic
 * that its subclass gets from the injector.
 */
public abstract class FbJobServiceCompat extends JobService {

    public abstract ServiceHandle getServiceHandle();

    @Override
    public boolean onStartJob(JobParameters params) {
        return getServiceHandle().onStartJob(params);
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return getServiceHandle().onStopJob(params);
    }
}
