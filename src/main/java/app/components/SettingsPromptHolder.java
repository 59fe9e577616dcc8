/*
 * Settings prompt; PromptViewHolder logs its primary click through funnelLogger before starting
 * the settings intent.
 */
package app.components;

import android.view.View;

import com.facebook.funnellogger.FunnelLoggerImpl;

public final class SettingsPromptHolder extends PromptViewHolder implements View.OnClickListener {
    public final EventLogger funnelLogger;

    public SettingsPromptHolder(InjectorLike injector, PromptHost promptHost) {
        super(promptHost);
        this.funnelLogger = FunnelLoggerImpl.A01(injector);
    }
}
