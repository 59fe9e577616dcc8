package app.components;

import android.content.Context;
import android.view.View;

/**
 * Litho props for the start screen bottom panel. GameStartScreenView sets every field right after
 * construction.
 */
public final class BottomPanelComponent extends Component {
    public ScopedProvider injectorScope;

    /**
     * Litho compares the fields marked Comparable to decide whether the panel must re-render.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public View.OnClickListener playClickListener;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean playEnabled;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public BottomPanelRef panelRef;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public View.OnClickListener tosClickListener;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String policyText;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String supportText;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String subtitle;

    public BottomPanelComponent(Context context) {
        super("QuicksilverStartScreenBottomPanel");
        this.injectorScope = new ScopedProvider(1, ServiceLocator.get(context));
    }
}
