package app.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image view that loads the images of the requests it is given.
 */
public class RemoteImageView extends AvatarView {
    public RemoteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRequest(ImageLoadRequest request) {
        getController().load(request);
    }
}
