/*
 * Looks up a fixed set of title bar, icon, button, list, header and footer views on an Activity
 * once, in the constructor, and keeps them as fields. configureTitleBar then sets the title,
 * navigation listener, a primary text button and its click handler. applyIconStyle clears the left
 * avatar background, hides the left icon and shows a tinted right icon. The Activity's content
 * view must be set before construction, since findViewById only finds views in the current layout.
 */
package app.components;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class TitleBarViews {
    public final AvatarView leftView;
    public final Button leftButton;
    public final BadgeView leftIcon;
    public final View headerView;
    public final View footerView;
    public final PermalinkDialogApi titleBar;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final AvatarView rightView;
    public final Button rightButton;
    public final BadgeView rightIcon;

    /**
     * Any id missing from the layout leaves its field null; the later methods check titleBar,
     * leftView and leftIcon for that.
     */
    public TitleBarViews(Activity activity) {
        this.titleBar = (PermalinkDialogApi) (Object) activity.findViewById(2131366696);
        this.leftView = (AvatarView) activity.findViewById(2131366692);
        this.rightView = (AvatarView) activity.findViewById(2131366690);
        this.leftIcon = (BadgeView) activity.findViewById(2131366695);
        this.rightIcon = (BadgeView) activity.findViewById(2131369127);
        this.titleText = (TextView) activity.findViewById(2131366689);
        this.leftButton = (Button) activity.findViewById(2131366691);
        this.rightButton = (Button) activity.findViewById(2131366693);
        this.recyclerView = (RecyclerView) activity.findViewById(2131366694);
        this.headerView = activity.findViewById(2131366688);
        this.footerView = activity.findViewById(2131366697);
    }

    public final void configureTitleBar(Activity activity, int titleResId, int buttonTextResId, boolean highlighted, ActionClickHandler actionClickHandler) {
        PermalinkDialogApi permalinkDialogApi = this.titleBar;
        // With no title bar in the layout the whole setup is skipped, including the action button
        // listener.
        if (permalinkDialogApi != null) {
            permalinkDialogApi.setTitle(titleResId);
            this.titleBar.setNavigationClickListener(new TitleBarClickListener(activity));
            PermalinkDialogApi permalinkDialogApi2 = this.titleBar;
            TitleBarButtonBuilder builder = TitleBarButtonSpec.newBuilder();
            builder.text = activity.getString(buttonTextResId);
            builder.width = -2;
            builder.enabled = true;
            builder.highlighted = highlighted;
            permalinkDialogApi2.setPrimaryButton(builder.build());
            this.titleBar.setActionButtonClickListener(actionClickHandler);
        }
    }

    public final void applyIconStyle(Resources resources) {
        AvatarView avatarView = this.leftView;
        if (avatarView != null) {
            // Resource id 0 removes the background.
            avatarView.setBackgroundResource(0);
        }
        if (this.leftIcon != null) {
            // 4 is View.INVISIBLE: the icon is hidden but keeps its space in the layout.
            this.leftIcon.setVisibility(4);
        }
        // 0 is View.VISIBLE; rightIcon is used directly, so the layout must contain it.
        this.rightIcon.setVisibility(0);
        this.rightIcon.setImageDrawable(ImageResolver.getTintedDrawable(resources, 2131233942, 2131099834));
    }
}
