package app.components;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;

/**
 * An image view that shows a profile picture or an icon in a row or a title bar.
 */
public class AvatarView extends ImageView {
    private ImageViewController controller;

    public AvatarView(Context context) {
        super(context);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the picture at uri; the caller context names who asks for it.
     */
    public void setImageUri(Uri uri, CallerContext callerContext) {
        getController().setImageUri(uri);
    }

    /**
     * Shows images in this view by uri.
     */
    public ImageViewController getController() {
        if (this.controller == null) {
            this.controller = new ImageViewController(this);
        }
        return this.controller;
    }
}
