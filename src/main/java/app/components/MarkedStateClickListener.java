package app.components;

import android.view.View;

/**
 * The link of the marked (voted not useful) state: lets the visitor vote again. The marked state
 * goes and the vote card that the vote hid shows again.
 */
public final class MarkedStateClickListener implements View.OnClickListener {
    public final VisitorVoteFragment fragment;

    public MarkedStateClickListener(VisitorVoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.findViewById(R.id.faq_vote_marked_state).setVisibility(View.GONE);
        if (this.fragment.questionCard != null) {
            this.fragment.questionCard.setVisibility(View.VISIBLE);
        }
    }
}
