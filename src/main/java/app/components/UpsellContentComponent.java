/*
 * Mounts a vertical layout holding two text views built from the stored title and body.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A fetched upsell's content: its title over its body.
 */
public final class UpsellContentComponent extends Component {
    private final String title;
    private final String body;

    public UpsellContentComponent(String title, String body) {
        super("UpsellContentComponent");
        this.title = title;
        this.body = body;
    }

    @Override
    public View createMountContent(Context context) {
        // Each call builds fresh views, so nothing is reused between mounts.
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(this.title);
        TextView bodyView = new TextView(context);
        bodyView.setText(this.body);
        // Adding the title first places it above the body in the vertical layout.
        content.addView(titleView);
        content.addView(bodyView);
        return content;
    }
}
