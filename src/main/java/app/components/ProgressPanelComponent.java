package app.components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The start screen's progress panel while the game loads: its status text, a bar filled to
 * progress (0 to 1) and the percent text. imageUrl is the game's icon.
 */
public final class ProgressPanelComponent extends Component {
    public String imageUrl;
    public float progress;
    public String progressText;
    public String statusText;

    public ProgressPanelComponent(Context context) {
        super("QuicksilverStartScreenProgressPanel");
    }

    @Override
    public View createMountContent(Context context) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        TextView status = new TextView(context);
        status.setText(this.statusText);
        panel.addView(status);
        ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        bar.setProgress(Math.round(this.progress * 100));
        panel.addView(bar);
        TextView percent = new TextView(context);
        percent.setText(this.progressText);
        panel.addView(percent);
        return panel;
    }
}
