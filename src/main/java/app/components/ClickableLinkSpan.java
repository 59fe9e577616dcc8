package app.components;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link in a text: a tap on it goes to its handler.
 */
public class ClickableLinkSpan extends ClickableSpan {
    private final LinkClickHandler handler;

    public ClickableLinkSpan(LinkClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View widget) {
        this.handler.onClick();
    }
}
