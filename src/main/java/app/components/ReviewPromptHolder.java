/*
 * Review prompt holder; it checks the injector, gets an event logger, and keeps a second reference
 * to the host that PromptViewHolder uses for its context.
 */
package app.components;

import com.facebook.funnellogger.FunnelLoggerImpl;

public final class ReviewPromptHolder extends PromptViewHolder {
    public final EventLogger funnelLogger;
    public final PromptHost host2;

    public ReviewPromptHolder(InjectorLike injector, PromptHost promptHost) {
        super(promptHost);
        PromptPreconditions.checkInjector(injector);
        this.funnelLogger = FunnelLoggerImpl.A01(injector);
        this.host2 = promptHost;
    }
}
