/*
 * A list section header that inflates a fixed layout and exposes its title for
 * RowViewFactory.bindMoreRow. setVisibility also passes the value to the inner container, so
 * hiding the row hides its content as well.
 */
package app.components;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class HeaderRow
extends BaseContainerView {
    private final RelativeLayout container;
    public final TextView titleText;

    public HeaderRow(Context context) {
        super(context);
        this.setContentView(2132411201);
        this.container = (RelativeLayout)ViewFinder3.findView(this, 2131370563);
        this.titleText = (TextView)ViewFinder3.findView(this, 2131365819);
    }

    @Override
    public final void setVisibility(int visibility) {
        super.setVisibility(visibility);
        this.container.setVisibility(visibility);
    }
}
