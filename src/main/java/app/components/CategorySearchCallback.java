/*
 * Receives the eligibility result queued by the category step and moves the flow forward. On
 * success it writes the address-step and website-step flags and a progress bar length into the
 * fragment's argument bundle, logs the finished step, and replaces the current fragment with the
 * next one, passing that same bundle on. On failure it logs the failed tap, shows a toast and
 * soft-reports the error, and no navigation takes place.
 */
package app.components;

import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;

public final class CategorySearchCallback extends FutureCallbackBase {
    public final PageCreationCategoryFragment fragment;

    public CategorySearchCallback(PageCreationCategoryFragment pageCreationCategoryFragment) {
        this.fragment = pageCreationCategoryFragment;
    }

    public final void onSuccess(Object obj) {
        GSTModelShape1S0000000 gSTModelShape1S0000000 = (GSTModelShape1S0000000) obj;
        Bundle bundle = ((Fragment) this.fragment).A0H;
        // Without an argument bundle nothing happens: no flags are written, nothing is logged and
        // no fragment is shown.
        if (bundle != null) {
            GSTModelShape1S0000000 eligibility = gSTModelShape1S0000000.A9t(1426);
            Fragment nextFragment;
            bundle.putBoolean("has_address_step", eligibility.AAA(281));
            bundle.putBoolean("has_website_step", eligibility.AAA(282));
            GSTModelShape1S0000000 eligibility2 = gSTModelShape1S0000000.A9t(1426);
            // The length is 5 when both flags are set and 4 when either is missing. For example,
            // address set and website unset gives 4.
            int i = 5;
            if (!eligibility2.AAA(281) || !eligibility2.AAA(282)) {
                i = 4;
            }
            bundle.putInt("progress_bar_length", i);
            PageCreationCategoryFragment pageCreationCategoryFragment = this.fragment;
            PageDraft pageDraft = pageCreationCategoryFragment.pageDraft;
            if (pageDraft != null) {
                pageCreationCategoryFragment.pageCreationLogger.logStep("finish_step", "category_step", pageDraft.loggingSessionId, pageDraft.pageId, pageDraft.referrer);
            }
            Preconditions.checkNotNull(((Fragment) this.fragment).A0H);
            PageCreationCategoryFragment pageCreationCategoryFragment2 = this.fragment;
            // If the name step did not come first, the name step follows now. Otherwise the
            // address step follows when has_address_step was set above, and the website step
            // follows when it was not.
            if (!pageCreationCategoryFragment2.isPageNameFirstStep) {
                nextFragment = new PageCreationNameFragment();
                // The same bundle object is handed on, so the step flags and progress length
                // written above reach the next step.
                nextFragment.setArguments(bundle);
            } else if (((Fragment) pageCreationCategoryFragment2).A0H.getBoolean("has_address_step")) {
                nextFragment = new PageCreationAddressFragment();
                nextFragment.setArguments(bundle);
            } else {
                nextFragment = new PageCreationWebsiteFragment();
                nextFragment.setArguments(bundle);
            }
            // The next fragment replaces the current one in the same container. Adding the
            // transaction to the back stack lets Back return to the category step.
            FragmentTransaction transaction = ((Fragment) this.fragment).A0Q.beginTransaction();
            transaction.setCustomAnimations(2130772135, 2130772142, 2130772134, 2130772143);
            transaction.replace(((Fragment) this.fragment).A0E, nextFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    public final void onFailure(Throwable th) {
        PageCreationCategoryFragment pageCreationCategoryFragment = this.fragment;
        PageDraft pageDraft = pageCreationCategoryFragment.pageDraft;
        if (pageDraft != null) {
            pageCreationCategoryFragment.analyticsLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_click", "category", pageDraft.referrer, pageDraft.analyticsRef, "fail", pageDraft.pageId));
            PageCreationLogger pageCreationLogger = pageCreationCategoryFragment.pageCreationLogger;
            PageDraft pageDraft2 = pageCreationCategoryFragment.pageDraft;
            pageCreationLogger.logStep("tap_next_failed", "category_step", pageDraft2.loggingSessionId, pageDraft2.pageId, pageDraft2.referrer);
        }
        // A duration of 1 is Toast.LENGTH_LONG.
        Toast.makeText(((Fragment) this.fragment).getContext(), 2131893783, 1).show();
        this.fragment.crashReporter.softReport("PageCreationCategoryFragment", "popular category search failed", th);
    }
}
