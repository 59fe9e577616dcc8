package app.components;

import android.net.Uri;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.photos.creativeediting.model.StickerParams;
import com.facebook.wem.ui.AddDesignFragment;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Applies a fetched overlay: it becomes the flow's sticker (id from field 242, image from
 * "image_uri"), shows on the overlay view, and is named in the session map as "watermark_id". An
 * empty answer or a failed fetch is logged and keeps the sticker as it was.
 */
public final class SelectOverlayCallback implements FutureCallback {
    public final AddDesignFragment fragment;

    public SelectOverlayCallback(AddDesignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        GSTModel overlay = (GSTModel) ((GraphQLResult) result).value;
        if (overlay == null) {
            this.fragment.guardLogger.logError("No overlay in the response");
            return;
        }
        String id = overlay.getStringField(242);
        Object image = overlay.fields.get("image_uri");
        StickerParams stickerParams = new StickerParams(id, image == null ? null : Uri.parse((String) image));
        this.fragment.flowModel.stickerParams = stickerParams;
        this.fragment.flowModel.overlayModel = overlay;
        this.fragment.watermarkView.getController().setImageUri(stickerParams.getImageUri());
        this.fragment.guardLogger.sessionId.put("watermark_id", id);
    }

    @Override
    public void onFailure(Throwable error) {
        this.fragment.guardLogger.logError(String.valueOf(error.getMessage()));
    }
}
