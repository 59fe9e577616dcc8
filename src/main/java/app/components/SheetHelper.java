package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The sheet at the bottom of a friend selector: the picked users as chips and a send button. It
 * shows while something is picked (and then the screen makes room for it); a tapped chip opens the
 * list of picks at that user, and send finishes with the picks.
 */
public class SheetHelper extends LinearLayout implements SelectionListener {
    public SheetCallbacks callbacks;
    /** The sheet's backdrop in the screen's layout; shown and hidden with the sheet when set. */
    public View statusView;
    public final List<SimpleUserToken> tokens = new ArrayList<>();
    public final LinearLayout chips;
    public final Button sendButton;

    public SheetHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        chips = new LinearLayout(context);
        scroll.addView(chips);
        addView(scroll, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(context);
        sendButton.setText(android.R.string.ok);
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callbacks.finishWithResult();
            }
        });
        addView(sendButton);
        setSheetShown(false);
    }

    public final void setHideSendButton(boolean hide) {
        sendButton.setVisibility(hide ? GONE : VISIBLE);
    }

    @Override
    public void onTokenAdded(final SimpleUserToken token) {
        tokens.add(token);
        TextView chip = new TextView(getContext());
        chip.setText(token.getLabel());
        chip.setPadding(16, 8, 16, 8);
        chip.setTag(token);
        chip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callbacks.showSheet(token);
            }
        });
        chips.addView(chip);
        if (tokens.size() == 1) {
            setSheetShown(true);
        }
    }

    @Override
    public void onTokenRemoved(SimpleUserToken token, boolean animate) {
        int index = tokens.indexOf(token);
        if (index < 0) {
            return;
        }
        tokens.remove(index);
        chips.removeViewAt(index);
        if (tokens.isEmpty()) {
            setSheetShown(false);
        }
    }

    private void setSheetShown(boolean shown) {
        setVisibility(shown ? VISIBLE : GONE);
        if (statusView != null) {
            statusView.setVisibility(shown ? VISIBLE : GONE);
        }
        if (callbacks != null) {
            callbacks.animateHeight(shown);
        }
    }
}
