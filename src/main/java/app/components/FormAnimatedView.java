/*
 * A form component view that sets a fixed layout resource and builds a ScopedProvider from the
 * context's ServiceLocator; McqNextClickListener reads this provider and pageView.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;

public class FormAnimatedView extends FormComponentView {
    public ClickableIconView imageLoader;
    public LeadGenFormPager pageRenderer;
    public TextView2 pageView;
    public ScopedProvider provider;

    public FormAnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutRes(2131558440);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.provider = new ScopedProvider(1, locator);
    }

    // Lets other classes run the inherited onAnimationEnd of this view.
    public static void callSuperOnAnimationEnd(FormAnimatedView view) {
        view.superOnAnimationEnd();
    }

    /**
     * A static method cannot use super, so this private instance method is what reaches the
     * parent's onAnimationEnd.
     */
    private void superOnAnimationEnd() {
        super.onAnimationEnd();
    }
}
