/*
 * Builds the view of a card shown before a video poll: a vertical stack with a title giving the
 * poll's start time, a button that skips to the poll and a button that closes the card. The caller
 * must set the public fields before the card is mounted, because createMountContent reads them
 * only then; each button runs its runnable through a RunnableClickListener.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The skip-to-poll card: when the poll starts, a button that skips to it and one that closes the
 * card.
 */
public final class PollCardComponent extends Component {
    public Runnable skipRunnable;
    public Runnable dismissRunnable;
    public int startTimeSeconds;
    public RichVideoPlayer host;

    public PollCardComponent() {
        super("PollCardComponent");
    }

    @Override
    public View createMountContent(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        // startTimeSeconds is split into whole minutes and leftover seconds, so 125 gives 2 and 5
        // for the title's format arguments.
        title.setText(context.getString(R.string.video_poll_skip_title, startTimeSeconds / 60, startTimeSeconds % 60));
        layout.addView(title);
        Button skip = new Button(context);
        skip.setText(R.string.video_poll_skip_button);
        skip.setOnClickListener(new RunnableClickListener(skipRunnable));
        layout.addView(skip);
        Button close = new Button(context);
        close.setText(R.string.video_poll_close_button);
        close.setOnClickListener(new RunnableClickListener(dismissRunnable));
        layout.addView(close);
        return layout;
    }
}
