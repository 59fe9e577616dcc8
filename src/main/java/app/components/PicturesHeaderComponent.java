package app.components;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.common.base.Strings;

/**
 * The pictures step's header: the profile and cover photos chosen so far. A second class of the
 * name HeaderComponent, whose first is the welcome screen's.
 */
public final class PicturesHeaderComponent extends LithoComponent {
    public final Context context;
    public PageCreationPicturesAndPublishFragment callback;
    public String coverPhoto;
    public String profilePhoto;

    public PicturesHeaderComponent(Context context) {
        super("HeaderComponent");
        this.context = context;
    }

    @Override
    public View createMountContent(Context context) {
        TextView photos = new TextView(context);
        photos.setText(context.getString(R.string.page_creation_photos, Strings.nullToEmpty(this.profilePhoto), Strings.nullToEmpty(this.coverPhoto)));
        return photos;
    }
}
