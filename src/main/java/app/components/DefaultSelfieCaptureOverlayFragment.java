/*
 * Overlay fragment for the selfie capture screen. onViewCreated looks up the views and, when
 * captureController.active is set, hides the preview, face guide and help button, adds a countdown
 * TextView and a step IndicatorView, and only then starts the controller. Each onResume clears
 * lastState and sets ring and preview alpha to 0. onPause removes the help button's pending hide
 * callback. A16 cancels any running preview animation and nulls every view field. The static
 * helpers take the fragment as an argument: positionIcon places previewView just outside an edge
 * of previewBounds, and updateLabels sets title text for a CapturePosition.
 */
package app.components;

import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public final  class DefaultSelfieCaptureOverlayFragment extends CaptureOverlayFragment {
    public static final String __redex_internal_original_name = "com.facebook.smartcapture.ui.DefaultSelfieCaptureOverlayFragment";
    private static final Interpolator accelerateInterpolator = new AccelerateInterpolator();
    public CapturePosition position;
    public IndicatorView indicatorView;
    public LinearLayout listContainer;
    public FaceGuideView faceGuide;
    public FrameLayout overlayFrame;
    /**
     * The handler is bound to the main looper, so anything posted through it runs on the UI
     * thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final RectF previewBounds = new RectF();
    public TextView titleView;
    public View rootView;
    public Integer lastState;
    /**
     * The controller is built during field initialization with a reference to this fragment, so it
     * exists before any view does.
     */
    public final CaptureController captureController = new CaptureController(this);
    public TextView subtitleView;
    public TextView countdownView;
    public RingView ringView;
    public PreviewView previewView;
    public final float[] startCorners = new float[4];
    public final float[] endCorners = new float[4];
    public HelpButton helpButton;

    /**
     * A false z stretches progress by 1/1.6, so it reaches 1 later. The value is then clamped to
     * [0,1] and passed through the default AccelerateInterpolator, which squares it. For example,
     * z false with f 0.8 gives 0.5, then 0.25; z true with f 0.8 gives 0.64; and f 2 clamps to 1.
     */
    public static float easeProgress(boolean z, float f) {
        if (!z) {
            f /= 1.6f;
        }
        return accelerateInterpolator.getInterpolation(Math.max(0.0f, Math.min(1.0f, f)));
    }

    public static void positionIcon(DefaultSelfieCaptureOverlayFragment defaultSelfieCaptureOverlayFragment, CapturePosition capturePosition) {
        float height;
        float f;
        // Nothing happens when previewView or the position is null.
        if (defaultSelfieCaptureOverlayFragment.previewView != null && capturePosition != null) {
            Resources resources = defaultSelfieCaptureOverlayFragment.previewView.getContext().getResources();
            // dimension is half the size from the first resource and dimension2 is the gap from
            // the second. Each case centers previewView dimension2 beyond one edge of
            // previewBounds. For example, with left 100, dimension 24 and dimension2 8, ordinal 0
            // gives leftMargin 68, so the view's center sits at x 92.
            int dimension = ((int) resources.getDimension(2132148261)) / 2;
            int dimension2 = (int) resources.getDimension(2132148226);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) defaultSelfieCaptureOverlayFragment.previewView.getLayoutParams();
            int ordinal = capturePosition.ordinal();
            if (ordinal == 0) {
                layoutParams.leftMargin = (int) ((defaultSelfieCaptureOverlayFragment.previewBounds.left - dimension) - dimension2);
                height = defaultSelfieCaptureOverlayFragment.previewBounds.centerY();
                f = dimension;
            } else if (ordinal == 1) {
                layoutParams.leftMargin = (int) (defaultSelfieCaptureOverlayFragment.previewBounds.centerX() - dimension);
                height = defaultSelfieCaptureOverlayFragment.previewBounds.top;
                f = dimension + dimension2;
            } else if (ordinal == 2) {
                layoutParams.leftMargin = (int) ((defaultSelfieCaptureOverlayFragment.previewBounds.right - dimension) + dimension2);
                height = defaultSelfieCaptureOverlayFragment.previewBounds.centerY();
                f = dimension;
            } else if (ordinal == 3) {
                layoutParams.leftMargin = (int) (defaultSelfieCaptureOverlayFragment.previewBounds.centerX() - dimension);
                height = defaultSelfieCaptureOverlayFragment.previewBounds.bottom;
                f = dimension - dimension2;
            } else {
                defaultSelfieCaptureOverlayFragment.previewView.requestLayout();
                return;
            }
            layoutParams.topMargin = (int) (height - f);
            defaultSelfieCaptureOverlayFragment.previewView.requestLayout();
        }
    }

    public static void updateLabels(DefaultSelfieCaptureOverlayFragment defaultSelfieCaptureOverlayFragment, CapturePosition capturePosition, Integer num) {
        // The labels are left alone while the controller is active.
        if (!defaultSelfieCaptureOverlayFragment.captureController.active) {
            // Any state other than Constants2.ACTIVE shows a fixed title and subtitle and returns
            // before position handling.
            if (num != Constants2.ACTIVE) {
                defaultSelfieCaptureOverlayFragment.titleView.setText(2131896109);
                defaultSelfieCaptureOverlayFragment.subtitleView.setText(2131896099);
                return;
            }
            defaultSelfieCaptureOverlayFragment.subtitleView.setText("");
            // A null position has its own title; an ordinal above 3 leaves the previous title in
            // place.
            if (capturePosition == null) {
                defaultSelfieCaptureOverlayFragment.titleView.setText(2131896121);
            } else {
                int ordinal = capturePosition.ordinal();
                if (ordinal == 0) {
                    defaultSelfieCaptureOverlayFragment.titleView.setText(2131896123);
                } else if (ordinal == 1) {
                    defaultSelfieCaptureOverlayFragment.titleView.setText(2131896125);
                } else if (ordinal == 2) {
                    defaultSelfieCaptureOverlayFragment.titleView.setText(2131896124);
                } else if (ordinal == 3) {
                    defaultSelfieCaptureOverlayFragment.titleView.setText(2131896122);
                }
            }
            // On API 19 and up this animates listContainer's layout change from the new text on
            // the next frame.
            if (Build.VERSION.SDK_INT >= 19) {
                TransitionManager.beginDelayedTransition(defaultSelfieCaptureOverlayFragment.listContainer);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        // The pending hideRunnable is removed so it cannot fire while the fragment is paused.
        HelpButton helpButton = this.helpButton;
        helpButton.handler.removeCallbacks(helpButton.hideRunnable);
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2132345285, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void A16() {
        // previewView is dereferenced without a null check, so this must run only after
        // onViewCreated.
        super.A16();
        PreviewView previewView = this.previewView;
        PreviewAnimation previewAnimation = previewView.animation;
        // A running preview animation is marked cancelled, its animator is stopped, and it is
        // detached from the view.
        if (previewAnimation != null) {
            previewAnimation.cancelled = true;
            previewAnimation.animator.cancel();
            previewView.animation = null;
        }
        // All view references are dropped here, so any later use of these fields before the next
        // onViewCreated sees null.
        this.faceGuide = null;
        this.ringView = null;
        this.previewView = null;
        this.titleView = null;
        this.subtitleView = null;
        this.helpButton = null;
        this.overlayFrame = null;
        this.countdownView = null;
        this.indicatorView = null;
        this.rootView = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        ThemeUtil.applyStatusBar(getActivity(), 2130970693, 2131099816);
        // ringView and previewView are used without null checks, unlike rootView, so this assumes
        // onViewCreated has run.
        this.lastState = null;
        RingView ringView = this.ringView;
        ringView.reset();
        ringView.setDrawingAlpha(0.0f);
        this.previewView.setAlpha(0.0f);
        View view = this.rootView;
        if (view != null) {
            // The background view is made fully opaque with the theme color each time the fragment
            // resumes.
            View background = ViewFinder.requireView(view, 2131367804);
            background.setAlpha(1.0f);
            background.setBackground(new ColorDrawable(ThemeUtil.resolveColor(background.getContext(), 2130970683, 2131100710)));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        this.rootView = view;
        this.faceGuide = (FaceGuideView) ViewFinder.requireView(view, 2131367602);
        this.ringView = (RingView) ViewFinder.requireView(view, 2131364072);
        this.previewView = (PreviewView) ViewFinder.requireView(view, 2131362297);
        this.listContainer = (LinearLayout) ViewFinder.requireView(view, 2131366178);
        this.titleView = (TextView) ViewFinder.requireView(view, 2131370135);
        this.subtitleView = (TextView) ViewFinder.requireView(view, 2131370133);
        this.helpButton = (HelpButton) ViewFinder.requireView(view, 2131365214);
        this.overlayFrame = (FrameLayout) ViewFinder.requireView(view, 2131364706);
        this.helpButton.setOnClickListener(new HelpClickListener(this));
        this.titleView.setTypeface(ThemeUtil.typeface());
        this.titleView.setTextColor(ThemeUtil.resolveColor(view.getContext(), 2130970695, 2131100703));
        this.subtitleView.setTextColor(ThemeUtil.resolveColor(view.getContext(), 2130970694, 2131100702));
        // This whole setup happens only when the controller is already active at view creation.
        if (this.captureController.active) {
            this.ringView.highlighted = true;
            this.ringView.invalidate();
            this.previewView.setVisibility(8);
            this.faceGuide.setVisibility(8);
            this.helpButton.setVisibility(8);
            RingView ringView = this.ringView;
            int resolveColor = ThemeUtil.resolveColor(ringView.getContext(), 2130970687, 2131100713);
            ringView.paint.setColor(resolveColor);
            this.countdownView = new TextView(this.ringView.getContext());
            this.countdownView.setTextSize(72.0f);
            this.countdownView.setGravity(17);
            this.countdownView.setSingleLine(true);
            TextView textView = this.countdownView;
            textView.setTextColor(ThemeUtil.resolveColor(textView.getContext(), 2130970673, 2131099834));
            ((FrameLayout) this.rootView).addView(this.countdownView);
            this.indicatorView = new IndicatorView(this.ringView.getContext());
            IndicatorView indicatorView = this.indicatorView;
            // The controller's steps are copied into the indicator and selection is reset to the
            // first step.
            List list = this.captureController.steps;
            indicatorView.items.clear();
            indicatorView.items.addAll(list);
            indicatorView.selected = 0;
            indicatorView.invalidate();
            // The indicator is full width, as tall as the size resource that positionIcon halves,
            // and inserted at index 0 of listContainer. It stays hidden after insertion.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, (int) this.ringView.getContext().getResources().getDimension(2132148261));
            layoutParams.bottomMargin = (int) this.ringView.getContext().getResources().getDimension(2132148257);
            this.listContainer.addView(this.indicatorView, 0, layoutParams);
            this.indicatorView.setVisibility(8);
            // The controller is started last, once every view it may touch has been created.
            this.captureController.start();
        }
    }

    public DefaultSelfieCaptureOverlayFragment() {
    }
}
