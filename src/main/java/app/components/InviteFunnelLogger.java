/*
 * Singleton wrapper around the funnel event logger used throughout the invite flow.
 */
package app.components;

import com.facebook.funnellogger.FunnelLoggerImpl;

import javax.inject.Singleton;

@Singleton
public final class InviteFunnelLogger
{

    public InviteFunnelLogger(InjectorContext injectorcontext)
    {
        funnelLogger = FunnelLoggerImpl.A01(injectorcontext);
    }

    public static volatile InviteFunnelLogger instance;
    /**
     * Set back to false when the invite notification succeeds and the funnel ends.
     */
    public boolean notified = false;
    public final EventLogger funnelLogger;

}
