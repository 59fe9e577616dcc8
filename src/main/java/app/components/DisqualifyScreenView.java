/*
 * Container view for the disqualify screen that inflates its own layout and keeps an injector
 * container. DisqualifyFragment fills its child fields and reads FormLayoutHelper through that
 * container for the top margin.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public class DisqualifyScreenView extends BaseBlockView implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.leadgen.view.LeadGenDisqualifyScreenView";
    /**
     * Passed along with the avatar image URI when DisqualifyFragment sets the image.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A07(DisqualifyScreenView.class, "lead_gen");
    public TextView messageView;
    public AvatarView avatarView;
    public BaseBlockView contentBlock;
    public InjectorContext injectionContainer;

    public DisqualifyScreenView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Injector injector = Injector.get(getContext());
        this.injectionContainer = new InjectorContext(1, injector);
        inflateLayout(2131558437);
    }
}
