package app.components;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The screen a location-history prompt card sits on: it gives the card its context (null once the
 * screen is gone), runs the card's listener, and hides the card shown in it.
 */
public class PromptHost {
    public final PromptListener listener;
    private final WeakReference<Context> context;
    /**
     * The card shown here, set by whoever shows it.
     */
    public VisibilityListener prompt;

    public PromptHost(Context context, PromptListener listener) {
        this.context = new WeakReference<>(context);
        this.listener = listener;
    }

    public Context getContext() {
        return this.context.get();
    }

    public void hide() {
        if (this.prompt != null) {
            this.prompt.hideAll();
        }
    }

    /**
     * The user closed the card.
     */
    public void onDismissed() {
        hide();
    }
}
