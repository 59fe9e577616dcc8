package com.facebook.video.polls.plugins;

import app.components.PluginBaseView;
import app.components.R;
import app.components.RunnableClickListener;
import app.components.PillTapRunnable;
import app.components.ScopedProvider;
import app.components.ServiceLocator;
import app.components.VideoPollContext;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The voting pill over a video: shown for a poll on a surface, tapped it opens the poll.
 */
public final class PillPlugin extends PluginBaseView {
    public final ScopedProvider injector;
    public final FrameLayout layout;
    public VideoPollContext pollContext;
    public String videoId;
    public String surface;
    public Runnable hideRunnable;
    public boolean loggedShown;

    public PillPlugin(Context context) {
        super(context, null, 0);
        injector = new ScopedProvider(4, ServiceLocator.get(context));
        layout = new FrameLayout(context);
        TextView label = new TextView(context);
        label.setText(R.string.video_poll_pill);
        layout.addView(label);
        layout.setVisibility(View.GONE);
        layout.setOnClickListener(new RunnableClickListener(new PillTapRunnable(this)));
        addView(layout);
    }

    /** Hides the pill and drops its scheduled hide. */
    public static void dismissPill(PillPlugin pill) {
        if (pill.hideRunnable != null) {
            pill.layout.removeCallbacks(pill.hideRunnable);
        }
        pill.layout.setVisibility(View.GONE);
    }

    /** Shows the pill on the surface; its showing counts as logged from now on. */
    public static void updatePill(PillPlugin pill, String surface) {
        pill.surface = surface;
        pill.loggedShown = true;
        pill.layout.setVisibility(View.VISIBLE);
    }
}
