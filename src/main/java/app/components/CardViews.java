/*
 * Card container that inflates its layout into itself, keeps its Litho content view, close button
 * and overlay, and routes close clicks to actionListener.
 */
package app.components;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.litho.LithoView;

public final class CardViews extends RelativeLayout {
    public CardActionListener actionListener;
    public View closeButton;
    public LithoView lithoView;
    public OverlayView overlay;

    public CardViews(Context context) {
        super(context);
        View.inflate(getContext(), 2132345949, this);
        this.lithoView = (LithoView) findViewById(2131366752);
        this.closeButton = findViewById(2131362406);
        this.overlay = (OverlayView) findViewById(2131368764);
        // The listener keeps this card, so actionListener can be set or replaced later.
        this.closeButton.setOnClickListener(new CardCloseClickListener(this));
    }
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return true;
    }
}
