package app.components;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a link tapped in a text: a view intent of the URL, started from the view's context.
 */
public class LinkHandler {
    public static LinkHandler create(InjectorLike injector) {
        return new LinkHandler();
    }

    public void openUrl(View view, String url, Object extras) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}
