package app.components;

import android.widget.Toast;

import com.google.common.collect.ImmutableList;

/**
 * Receives the suggested categories of the category step: keeps them on the fragment and shows
 * the picker, or tells the user the search failed.
 */
public final class PageCategoryDraftListenerCallbackNative extends FutureCallbackBase {
    public final PageCreationCategoryFragment fragment;

    public PageCategoryDraftListenerCallbackNative(PageCreationCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object categories) {
        ((LoadingIndicator) ServiceLocator.getInstance(0, 16909, this.fragment.injectorScope)).hide();
        this.fragment.suggestedCategories = (ImmutableList) categories;
        PageCreationCategoryFragment.showCategoryPicker(this.fragment);
    }

    @Override
    public void onFailure(Throwable th) {
        ((LoadingIndicator) ServiceLocator.getInstance(0, 16909, this.fragment.injectorScope)).hide();
        Toast.makeText(this.fragment.getContext(), 2131893783, 1).show();
        this.fragment.crashReporter.softReport("PageCreationCategoryFragment", "popular category search failed", th);
    }
}
