package app.components;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * An image on a card. Images are not fetched here: a given image shows the fallback picture.
 */
public final class PlaceImageView extends ImageView {
    public Uri uri;

    public PlaceImageView(Context context) {
        super(context);
    }

    public void loadImage(Uri uri, Object options) {
        this.uri = uri;
        setImageResource(R.mipmap.question_place_fallback);
    }
}
