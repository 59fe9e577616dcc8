package app.components;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * A row view that contains a title TextView and a second child view.
 */
public final class HeaderRowView extends BaseCustomView {
    public TextView titleView;
    public View contentView;

    public HeaderRowView(Context context){
        super(context);
        // Same layout and title id as the search panel's list header.
        setContentView(2132344923);
        titleView = (TextView) ViewFinder3.findViewById(this, 2131362758);
        contentView = ViewFinder3.findViewById(this, 2131368383);

    }
}
