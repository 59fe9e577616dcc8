package app.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the selfie overlay's countdown mode: while active, the overlay shows a countdown over the
 * ring and a step indicator of steps. mUseIndicatorAnimation plays direction changes on the
 * indicator.
 */
public final class CaptureController extends OverlayConfig {
    public final DefaultSelfieCaptureOverlayFragment fragment;
    public final List steps = new ArrayList();
    public boolean active;
    public boolean mUseIndicatorAnimation;
    public int remaining;

    public CaptureController(DefaultSelfieCaptureOverlayFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Counts down from 3, one a second, in the overlay's countdown view, then shows the indicator.
     */
    public void start() {
        this.remaining = 3;
        tick();
    }

    private void tick() {
        if (this.fragment.countdownView == null) {
            return;
        }
        if (this.remaining > 0) {
            this.fragment.countdownView.setText(String.valueOf(this.remaining));
            this.remaining--;
            this.fragment.mainHandler.postDelayed(this::tick, 1000L);
        } else {
            this.fragment.countdownView.setText("");
            if (this.fragment.indicatorView != null) {
                this.fragment.indicatorView.setVisibility(0);
            }
        }
    }
}
