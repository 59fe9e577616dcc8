package app.components;

import android.app.job.JobParameters;

/**
 * The run logic of a job service (FbJobServiceCompat). The answers are JobService's: true while work
 * goes on after the call. By default a job has nothing to do and needs no rescheduling.
 */
public interface ServiceHandle {
    default boolean onStartJob(JobParameters params) {
        return false;
    }

    default boolean onStopJob(JobParameters params) {
        return false;
    }
}
