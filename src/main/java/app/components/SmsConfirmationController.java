package app.components;

import android.os.Handler;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49342): it has what the
 * factory calls and nothing more.
 */
public final class SmsConfirmationController {
    public SmsConfirmationController(Handler handler, APAProviderShape0S0000000 provider, LazyProvider lazyProvider2, ErrorReporter2 errorReporter2, QuickPerformanceLogger quickPerformanceLogger, LazyProvider lazyProvider5, SmsConfirmationConfig smsConfirmationConfig, GatekeeperStore2 gatekeeperStore2, FlytrapFactory flytrapFactory, SmsMessageSenderProvider smsMessageSenderProvider, TelephonyFakeDevicesHelperProvider telephonyFakeDevicesHelperProvider, AnalyticsLogger2 analyticsLogger2) {
    }
}
