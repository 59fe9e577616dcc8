/*
 * Container view for the whole input form. It holds the shared form state, the body view, the
 * analytics logger and the provider that the footer link spans use to build link openers. The
 * constructor takes the logger and provider from the context's service locator and sets the
 * layout; the fragment assigns formState and bodyView afterwards. applyLinkSpan gives each footer
 * link its look and click behavior.
 */
package app.components;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import com.facebook.inject.AssistedProvider;

public class SearchUnitFormView extends FormComponentView {
    public SearchUnitState formState;
    public SearchUnitFormBodyView bodyView;
    public SearchUnitAnalytics logger;
    public AssistedProvider provider;

    /**
     * Every span covers the whole string: the click span (skipped when null), then bold (StyleSpan
     * 1 is Typeface.BOLD), underline and the accent color. For an empty string the spans cover
     * zero characters.
     */
    public static void applyLinkSpan(SearchUnitFormView searchUnitFormView, SpannableString spannableString, ClickableSpan clickableSpan) {
        if (clickableSpan != null) {
            spannableString.setSpan(clickableSpan, 0, spannableString.length(), 0);
        }
        spannableString.setSpan(new StyleSpan(1), 0, spannableString.length(), 0);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(ColorResolver3.resolve(searchUnitFormView.getContext(), ColorToken.ACCENT)), 0, spannableString.length(), 0);
    }

    public SearchUnitFormView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ServiceLocator injector = ServiceLocator.get(getContext());
        this.logger = SearchUnitAnalytics.get(injector);
        // The provider is created from the same service locator as the logger.
        this.provider = new AssistedProvider(injector, 2058);
        setLayoutRes(R.layout.search_unit_input_form_default_layout);
    }
}
