/*
 * A block view that, when built from layout, gets its ServiceLocator, keeps a scoped provider and
 * a provider factory made from it, and inflates its layout. PrimaryTextLinkSpan and
 * SecondaryTextLinkSpan fetch the logger from dataProvider and open links through providerFactory.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.List;

public class LeadGenLinkBlockView extends BaseBlockView {
    public FormModel leadGenContext;
    public LinearLayout container;
    public APAProviderShape0S0000000 providerFactory;
    public ScopedProvider dataProvider;
    public List leftItems;
    public List rightItems;

    public LeadGenLinkBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ServiceLocator provider = ServiceLocator.get(getContext());
        this.dataProvider = new ScopedProvider(4, provider);
        this.providerFactory = new APAProviderShape0S0000000(provider, 1240);
        inflateLayout(2131558447);
    }
}
