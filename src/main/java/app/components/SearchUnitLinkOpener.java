package app.components;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.inject.AssistedProvider;

/**
 * Opens a link of the search unit form (privacy pages, the fetched offsite link) by a view
 * intent; a missing url opens nothing.
 */
public final class SearchUnitLinkOpener {
    public final AssistedProvider provider;
    public final SearchUnitLinkInfo linkInfo;

    public SearchUnitLinkOpener(AssistedProvider provider, SearchUnitLinkInfo linkInfo) {
        this.provider = provider;
        this.linkInfo = linkInfo;
    }

    public void open(View view, String url) {
        if (url != null) {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
