/*
 * Vertical card layout built once in the constructor: index label, an unnamed spacer view, the
 * content frame, then the footer column. setIndex shows a one-based position, addContentView fills
 * the frame, and createFooterButton appends buttons to the footers.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A place question card: its position, the card's content and its footer buttons, top to bottom.
 * A Litho card goes in before the footers.
 */
public final class CardContainerView extends LinearLayout {
    public final TextView indexView;
    public final FrameLayout contentFrame;
    public final LinearLayout footers;
    public final LithoContext componentContext;
    public View header;
    public View placeholder;
    public View lithoView;
    public String cardKey;
    public int index;

    public CardContainerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.componentContext = new LithoContext(context);
        this.indexView = new TextView(context);
        addView(this.indexView);
        // This spacer keeps no field, so it can only be reached later by its child position.
        addView(new View(context));
        this.contentFrame = new FrameLayout(context);
        addView(this.contentFrame);
        this.footers = new LinearLayout(context);
        this.footers.setOrientation(VERTICAL);
        addView(this.footers);
    }

    public void setIndex(int index) {
        this.index = index;
        // Stored zero-based but shown one-based: index 0 displays "1".
        this.indexView.setText(String.valueOf(index + 1));
    }

    public void addContentView(View view) {
        this.contentFrame.addView(view);
    }

    public static FooterButton createFooterButton(CardContainerView container, String text, View.OnClickListener listener, boolean withDivider, int optionCount) {
        FooterButton footerButton = new FooterButton(container.getContext(), text, listener, withDivider, optionCount);
        // Each call appends below earlier buttons, so buttons show in call order.
        container.footers.addView(footerButton);
        return footerButton;
    }
}
