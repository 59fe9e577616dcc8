package app.components;

import android.net.Uri;

/**
 * How a lead form shows its advertiser: the page's picture (header, disqualify screen avatar) and
 * its name beside it.
 */
public final class FormDisplayInfo implements ImageUriProvider {
    public final Uri imageUri;
    public final String message;

    public FormDisplayInfo(FormModel model) {
        this.imageUri = model.pageImageUrl == null ? null : Uri.parse(model.pageImageUrl);
        this.message = model.pageName;
    }

    @Override
    public Uri getImageUri() {
        return this.imageUri;
    }

    public String getMessage() {
        return this.message;
    }
}
