/*
 * Row view for one profile: inflates its layout and keeps references to the name text, the avatar
 * and the toggle, with one child hidden. A single CallerContext built from the class is shared by
 * all instances and passed along with image URIs.
 */
package app.components;

import android.content.Context;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class ProfileView extends BaseBlockView implements CallerContextable {
  public static final String __redex_internal_original_name = "com.facebook.profilelist.ProfileView";
  public static final CallerContext callerContext;

  public TextView nameView;
  public AvatarView pictureView;
  public ToggleButton checkBox;

  public ProfileView(Context ctx) {
    super(ctx);
    ((BaseBlockView)this).setContentView(2132411203);

    TextView name = (TextView)((BaseBlockView)this).getView(2131365743);
    this.nameView = name;
    ((BaseBlockView)this).getView(2131365748).setVisibility(8);
    AvatarView avatarView = (AvatarView)((BaseBlockView)this).getView(2131370244);

    this.pictureView = avatarView;
    ToggleButton checkBox = (ToggleButton)((BaseBlockView)this).getView(2131365729);

    this.checkBox = checkBox;
  }

  static {
    CallerContext context = CallerContext.fromClass(ProfileView.class);

    callerContext = context;
  }
}
