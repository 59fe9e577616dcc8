/*
 * Prompt shown when history is off. On a primary click, PromptViewHolder.onClick logs an event
 * through funnelLogger and then calls listener.onViewHistory.
 */
package app.components;

import android.view.View;

import com.facebook.funnellogger.FunnelLoggerImpl;

public final class HistoryOffPromptHolder extends PromptViewHolder implements View.OnClickListener {
    public final EventLogger funnelLogger;
    public final PromptListener listener;

    public HistoryOffPromptHolder(InjectorLike injector, PromptHost promptHost, PromptListener promptListener) {
        super(promptHost);
        this.funnelLogger = FunnelLoggerImpl.A01(injector);
        this.listener = promptListener;
    }
}
