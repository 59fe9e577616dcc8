/*
 * Builds explicit intents for AdInterfacesObjectiveActivity. The static createIntent sets the
 * objective name, the title resource and the source token, and each instance method adds the ids
 * its kind of promotion needs.
 */
package app.components;

import android.content.Context;
import android.content.Intent;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

/**
 * Makes the intents of the promotion screens, which open on the boost editor's host screen
 * (AdInterfacesObjectiveActivity): the objective, its title, the entry's impression token and the
 * ids it is for.
 */
public final class PromotionIntentFactory {
    public final InjectorLike injector;
    public final UriIntentHelper uriBuilder;

    public PromotionIntentFactory(InjectorLike injector) {
        this.injector = injector;
        this.uriBuilder = UriIntentHelper.getInstance(injector);
    }

    public static Intent createIntent(Context context, PromotionType type, int titleResId, String impressionToken) {
        // The objective is put as the enum's name string, so PAGE_LIKE becomes "PAGE_LIKE"; a null
        // type throws NullPointerException here.
        return new Intent(context, AdInterfacesObjectiveActivity.class)
                .putExtra("objective", type.name())
                .putExtra("title", titleResId)
                .putExtra("source", impressionToken);
    }

    public Intent createPageIntent(Context context, String pageId, String source) {
        // Passes title 0, and its source argument lands in the same "source" extra that the other
        // builders fill with an impression token.
        return createIntent(context, PromotionType.PAGE_LIKE, 0, source).putExtra("page_id", pageId);
    }

    public Intent createEventPromotionIntent(Context context, String eventId, String storyId, String pageId, String impressionToken) {
        // Unlike the job-post intent, this one also carries the event id as promotion_target_id.
        return createIntent(context, PromotionType.BOOSTED_EVENT, 0, impressionToken)
                .putExtra("promotion_target_id", eventId)
                .putExtra("storyId", storyId)
                .putExtra("page_id", pageId);
    }

    public Intent createJobPostIntent(Context context, String storyId, String pageId, String impressionToken) {
        return createIntent(context, PromotionType.BOOSTED_JOB_POST, 0, impressionToken)
                .putExtra("storyId", storyId)
                .putExtra("page_id", pageId);
    }
}
