/*
 * Litho component that mounts a plain TextView showing the payload's string form; model is held
 * but not read here.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A card drawn from a server payload: shows the payload's text.
 */
public final class CardComponent extends LithoComponent {
    public GSTModelShape1S0000000 model;
    public Object payload;

    public CardComponent() {
        super("CardComponent");
    }

    @Override
    public View createMountContent(Context context) {
        TextView text = new TextView(context);
        // String.valueOf turns a null payload into the text "null" rather than throwing.
        text.setText(String.valueOf(this.payload));
        return text;
    }
}
