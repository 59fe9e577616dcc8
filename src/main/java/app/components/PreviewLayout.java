package app.components;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.facebook.wem.shield.PreviewActivity;

/**
 * The views of the guard preview screen: its title bar, the description, the photo (left image)
 * with the overlay on top of it (right image), and the primary (left) and secondary (right)
 * buttons, which go to the screen's onPrimaryClick and onSecondaryClick.
 */
public final class PreviewLayout {
    public final TitleBarView titleBar;
    public final TextView titleText;
    public final Button leftButton;
    public final Button rightButton;
    public final View recyclerView;
    public final View headerView;
    public final RemoteImageView leftImageView;
    public final RemoteImageView rightImageView;

    public PreviewLayout(final PreviewActivity activity) {
        this.titleBar = (TitleBarView) activity.findViewById(R.id.shield_preview_title_bar);
        this.titleText = (TextView) activity.findViewById(R.id.ppss_description);
        this.leftButton = (Button) activity.findViewById(R.id.ppss_primary_button);
        this.rightButton = (Button) activity.findViewById(R.id.ppss_secondary_button);
        this.recyclerView = activity.findViewById(R.id.ppss_list);
        this.headerView = activity.findViewById(R.id.ppss_header);
        this.leftImageView = (RemoteImageView) activity.findViewById(R.id.ppss_photo);
        this.rightImageView = (RemoteImageView) activity.findViewById(R.id.ppss_overlay);
        this.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onPrimaryClick(view);
            }
        });
        this.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onSecondaryClick(view);
            }
        });
    }

    /**
     * Titles the bar and gives it one button with the label given, enabled or not, whose clicks go
     * to the listener.
     */
    public void configureTitleBar(Activity activity, int titleResId, int buttonTextResId, boolean enabled, TitleBarButtonListener listener) {
        this.titleBar.setTitle(titleResId);
        TitleBarButtonBuilder builder = TitleBarButtonSpec.newBuilder();
        builder.title = activity.getString(buttonTextResId);
        builder.enabled = enabled;
        this.titleBar.setPrimaryButton(builder.build());
        this.titleBar.setOnPrimaryButtonClickListener(listener);
    }

    /**
     * Gives the photo a placeholder colour to show until it loads.
     */
    public void applyIconStyle(Resources resources) {
        this.leftImageView.setBackgroundColor(resources.getColor(R.color.shield_preview_placeholder, null));
    }
}
