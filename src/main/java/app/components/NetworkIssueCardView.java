package app.components;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The card shown when a card could not load: a title, a message and a retry button, found by
 * their ids.
 */
public final class NetworkIssueCardView extends LinearLayout {
    public NetworkIssueCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        CardTextView title = new CardTextView(context);
        title.setId(R.id.network_card_title);
        addView(title);
        CardTextView message = new CardTextView(context);
        message.setId(R.id.network_card_message);
        addView(message);
        CardButton retry = new CardButton(context);
        retry.setId(R.id.network_card_retry);
        retry.setText(R.string.question_retry);
        retry.setVisibility(GONE);
        addView(retry);
    }
}
