/*
 * Builds the card body in the constructor as one vertical stack, and the order of the addView
 * calls is the order on screen, from the progress bar at the top to the hidden street-points map
 * at the bottom. The model, animator and listener fields stay null until other code sets them. The
 * animator is started on each attach and cancelled on each detach.
 */
package app.components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import javax.inject.Provider;

/**
 * The default card body: question, body and caption texts, a photo, the place row (image, name,
 * subtitle, hours, action), a static map with street points and a timer bar.
 */
public final class DefaultContentView extends LinearLayout {
    public static final Object IMAGE_OPTIONS = null;
    public final CardTextView questionView;
    public final CardTextView bodyView;
    public final CardTextView captionView;
    public final View clickableView;
    public final PlaceImageView photoView;
    public final PlaceImageView imageView;
    public final TextView nameView;
    public final TextView subtitleView;
    public final TextView hoursView;
    public final Button actionView;
    public final MapPreviewView mapView;
    public final MapPreviewView streetPointsView;
    public final ProgressBar progressBar;
    public final Provider<ErrorReporter2> errorReporter;
    public GSTModelShape1S0000000 model;
    public ValueAnimator animator;
    public PlaceQuestionListener listener;

    public DefaultContentView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // The reporter is looked up once, here; the provider then always returns that same
        // instance without another lookup.
        ErrorReporter2 reporter = ErrorReporterProvider.get(ServiceLocator.get(context));
        this.errorReporter = () -> reporter;
        // Horizontal style gives a bar that fills in proportion rather than a spinner, so it can
        // serve as the timer bar.
        this.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(this.progressBar);
        this.questionView = new CardTextView(context);
        addView(this.questionView);
        this.clickableView = new View(context);
        // A full-width strip 48 pixels tall; LayoutParams sizes are raw pixels, not
        // density-independent units.
        addView(this.clickableView, new LayoutParams(LayoutParams.MATCH_PARENT, 48));
        this.photoView = new PlaceImageView(context);
        photoView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(this.photoView);
        this.bodyView = new CardTextView(context);
        addView(this.bodyView);
        this.captionView = new CardTextView(context);
        addView(this.captionView);
        this.imageView = new PlaceImageView(context);
        addView(this.imageView);
        this.nameView = new TextView(context);
        addView(this.nameView);
        this.subtitleView = new TextView(context);
        addView(this.subtitleView);
        this.hoursView = new TextView(context);
        addView(this.hoursView);
        this.actionView = new Button(context);
        this.actionView.setText(R.string.question_place_action);
        addView(this.actionView);
        this.mapView = new MapPreviewView(context);
        addView(this.mapView);
        this.streetPointsView = new MapPreviewView(context);
        // GONE takes no space, so the card lays out as if this second map were absent until
        // something makes it visible.
        this.streetPointsView.setVisibility(GONE);
        addView(this.streetPointsView);
    }

    /** A timed card's timer runs while the card is shown. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.animator != null) {
            this.animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling comes before super so the timer stops as the card leaves; a later attach
        // calls start again, which runs the animation from its beginning rather than resuming it.
        if (this.animator != null) {
            this.animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
