/*
 * Starts each job service under Robolectric and checks that it hands its work to an injected
 * ServiceHandle. runJob builds and creates the service and expects false from both onStartJob and
 * onStopJob. It then checks that getServiceHandle returns the same object twice, and that this
 * object is the one the service's locator holds for the binding. Each test then checks the
 * handle's concrete class.
 */
package app.components;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.job.JobParameters;
import android.os.PersistableBundle;

import com.facebook.common.jobscheduler.compatmodule.FbJobServiceCompat;
import com.facebook.feed.platformads.AppInstallTrackerService;
import com.facebook.graphql.executor.offlinemutations.OfflineMutationsRetryJobService;
import com.facebook.push.fcm.GetFcmTokenRegistrarLollipopService;
import com.facebook.push.registration.FacebookPushServerFinishNotifiedLollipopService;
import com.facebook.push.registration.FacebookPushServerRegistrarLollipopService;
import com.facebook.push.registration.PushNegativeFeedbackLollipopService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobServicesTest {
    /**
     * One JobParameters, with job id 7 and an empty extras bundle, serves every run; its other
     * arguments are null, zero or false.
     */
    private static final JobParameters JOB = new JobParameters(null, null, 7, new PersistableBundle(), null, null, 0, false, false, false, null, null, null);

    private static ServiceHandle runJob(Class<? extends FbJobServiceCompat> cls) {
        return runJob(cls, -1);
    }

    private static ServiceHandle runJob(Class<? extends FbJobServiceCompat> cls, int binding) {
        FbJobServiceCompat service = Robolectric.buildService(cls).create().get();
        assertFalse(service.onStartJob(JOB));
        assertFalse(service.onStopJob(JOB));
        ServiceHandle logic = service.getServiceHandle();
        assertSame(logic, service.getServiceHandle());
        // When no binding is given (-1), the binding depends on the handle: 9134 for an
        // AppInstallTracker, otherwise 9156. For example, OfflineMutationsRetryJobService yields a
        // MutationsRetryHelper, so it is checked against 9156.
        assertSame(logic, ServiceLocator.get(service).getInstance(binding != -1 ? binding : logic instanceof AppInstallTracker ? 9134 : 9156));
        return logic;
    }

    @Test
    public void appInstallTrackerServiceHandsItsJobToTheInjectedTracker() {
        assertTrue(runJob(AppInstallTrackerService.class) instanceof AppInstallTracker);
    }

    @Test
    public void offlineMutationsRetryJobServiceHandsItsJobToTheInjectedRetryHelper() {
        assertTrue(runJob(OfflineMutationsRetryJobService.class) instanceof MutationsRetryHelper);
    }

    @Test
    public void pushJobServicesHandTheirJobsToTheInjectedHandlers() {
        // Each push service names its binding explicitly, because the fallback in runJob covers
        // only 9134 and 9156.
        assertTrue(runJob(GetFcmTokenRegistrarLollipopService.class, 34112) instanceof FcmTokenRegistrar);
        assertTrue(runJob(FacebookPushServerRegistrarLollipopService.class, 34130) instanceof PushServerRegistrar);
        assertTrue(runJob(FacebookPushServerFinishNotifiedLollipopService.class, 34118) instanceof FinishNotifiedHandler);
        assertTrue(runJob(PushNegativeFeedbackLollipopService.class, 9131) instanceof PushNegativeFeedbackJobLogic);
    }
}
