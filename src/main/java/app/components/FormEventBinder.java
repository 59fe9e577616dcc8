/*
 * Ties a fixed header view to two event subscribers, one that applies FlagMessage flags and one
 * that hides the header on reset. Both reach the header through this binder's formListener field,
 * so reassigning that field redirects both of them.
 */
package app.components;

import android.content.Context;

/**
 * Holds the subscribers that update a form header's visibility.
 */
public final class FormEventBinder {
    public final HeaderVisibilitySubscriber headerSubscriber;
    public LeadGenFixedHeaderView formListener;
    public EventDispatcher eventBus;
    public final ResetHeaderSubscriber resetSubscriber;

    public FormEventBinder(Context context, LeadGenFixedHeaderView leadGenFixedHeaderView) {
        this.headerSubscriber = new HeaderVisibilitySubscriber(this);
        this.resetSubscriber = new ResetHeaderSubscriber(this);
        this.formListener = leadGenFixedHeaderView;
        // The bus is resolved from the context's service locator once, at construction.
        this.eventBus = EventDispatcher.getInstance(ServiceLocator.get(context));
    }
}
