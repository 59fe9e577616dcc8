package app.components;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows images in one image view by uri, following its DisplayOptions: a ring of the border
 * colour and width around the image, and a fade in for each new image. Images are read through
 * the content resolver (content, file and resource uris); an image that cannot be read shows
 * nothing. imageUri is the image asked for last.
 */
public class ImageViewController {
    public final ImageView view;
    public DisplayOptions options = DisplayOptions.create();
    public Uri imageUri;

    public ImageViewController(ImageView view) {
        this.view = view;
    }

    public void setOptions(DisplayOptions options) {
        this.options = options;
        int ring = Math.round(options.borderWidth);
        this.view.setPadding(ring, ring, ring, ring);
        if (ring > 0) {
            this.view.setBackgroundColor(options.borderColor);
        }
    }

    /**
     * Shows the image at uri; null clears the view.
     */
    public void setImageUri(Uri uri) {
        this.imageUri = uri;
        Drawable image = null;
        if (uri != null) {
            try (InputStream in = this.view.getContext().getContentResolver().openInputStream(uri)) {
                image = Drawable.createFromStream(in, uri.toString());
            } catch (IOException | RuntimeException cannotRead) {
                image = null;
            }
        }
        this.view.setImageDrawable(image);
        if (image != null && this.options.fadeEnabled) {
            this.view.setAlpha(0f);
            this.view.animate().alpha(1f);
        }
    }

    /**
     * Shows the low-resolution image first, when there is one, then the image.
     */
    public void load(ImageLoadRequest request) {
        if (request.lowResUri != null) {
            setImageUri(request.lowResUri);
        }
        setImageUri(request.imageUri);
    }
}
