package app.components;

import com.facebook.wem.ui.PPSSFlowDataModel;

/**
 * Runs the design step's picture: the photo view shows the chosen photo, the overlay view on top
 * of it the chosen overlay. adapter is the step's list of overlays.
 */
public final class OverlayController {
    public final PPSSFlowDataModel flowModel;
    public OverlayAdapter adapter;

    public OverlayController(InjectorLike injector) {
        this.flowModel = PPSSFlowDataModel.getInstance(injector);
    }

    public static OverlayController get(InjectorLike injector) {
        return new OverlayController(injector);
    }

    /**
     * Shows the chosen photo in the photo view of the step named.
     */
    public void attach(AvatarView photoView, String step) {
        photoView.getController().setImageUri(this.flowModel.photoUri);
    }

    /**
     * Takes the overlay off the view.
     */
    public void clear(AvatarView overlayView) {
        overlayView.getController().setImageUri(null);
    }
}
