package app.components;

import android.net.Uri;

import com.facebook.photos.creativeediting.model.StickerParams;
import com.facebook.wem.ui.PPSSFlowDataModel;

/**
 * Shows the flow's photos in the profile picture steps and logs each step to the PPSS funnel of
 * the app's FlowLogger (stepContext names the funnel). The primary view shows the chosen photo,
 * the secondary one the chosen overlay.
 */
public final class StepController {
    public final FlowLogger stepLogger;
    public final String stepContext = "ppss";
    public final PPSSFlowDataModel flowDataModel;
    public final PhotoResultParser photoResultParser = new PhotoResultParser();
    public AvatarView previewView;

    public StepController(InjectorLike injector) {
        this.stepLogger = FlowLoggerProvider.getInstance(injector);
        this.flowDataModel = PPSSFlowDataModel.getInstance(injector);
    }

    public static StepController getInstance(InjectorLike injector) {
        return new StepController(injector);
    }

    /**
     * Shows the photo in the view; with a sticker, the sticker's image is shown instead.
     */
    public static void loadPreview(StepController controller, AvatarView view, StickerParams stickerParams, Uri photo) {
        view.getController().setImageUri(stickerParams != null ? stickerParams.getImageUri() : photo);
    }

    public void bindPrimaryView(AvatarView view, String step) {
        this.stepLogger.logStep(this.stepContext, step);
        this.previewView = view;
        loadPreview(this, view, null, this.flowDataModel.photoUri);
    }

    /**
     * Shows the chosen overlay; with none the view is cleared.
     */
    public void bindSecondaryView(AvatarView view) {
        StickerParams stickerParams = this.flowDataModel.stickerParams;
        view.getController().setImageUri(stickerParams == null ? null : stickerParams.getImageUri());
    }
}
