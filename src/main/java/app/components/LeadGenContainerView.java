package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The block of a question page that holds its title, subtitle, header button and question rows,
 * with the page it shows.
 */
public class LeadGenContainerView extends LinearLayout {
    public ScopedProvider injector;
    public DisqualifyScreen formState;

    public LeadGenContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final View findChildView(int id) {
        return ViewFinder.requireView(this, id);
    }
}
