/*
 * Opt-in prompt. When it is clicked, PromptViewHolder logs the click and calls listener.onOptIn.
 * Its content labels the secondary button with opt-in text and keeps that button visible.
 */
package app.components;

import android.view.View;

import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.litho.LithoView;

public final class OptInPromptHolder extends PromptViewHolder implements View.OnClickListener {
    public final EventLogger funnelLogger;
    public PromptListener listener;

    public OptInPromptHolder(InjectorLike injector, PromptHost promptHost, PromptListener promptListener) {
        super(promptHost);
        PromptPreconditions.checkInjector(injector);
        this.funnelLogger = FunnelLoggerImpl.A01(injector);
        this.listener = promptListener;
    }

    @Override
    public final void bindView(View rootView) {
        super.bindView(rootView);
        // If lithoView is still null after the base binding, it is looked up by its own id in the
        // root view.
        if (super.lithoView == null) {
            super.lithoView = (LithoView) rootView.findViewById(R.id.nux_transient_start);
        }
    }
}
