package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * Helpers over a boost's data model.
 */
public final class BoostUtils {
    private BoostUtils() {
    }

    /** The boost runs for a page. */
    public static boolean isPageBoosted(AdInterfacesBoostedComponentDataModel model) {
        return model.page != null;
    }

    /**
     * The duration can be chosen for a boost not yet created and for one that runs, is paused or
     * can be extended; not while it is being created or reviewed, nor once it was rejected, has
     * finished or failed.
     */
    public static boolean isDurationEditable(AdInterfacesBoostedComponentDataModel model) {
        BoostStatus status = model.status;
        return status != BoostStatus.CREATING && status != BoostStatus.PENDING && status != BoostStatus.REJECTED
                && status != BoostStatus.FINISHED && status != BoostStatus.ERROR;
    }

    /** A new model with the same values, for an edit screen to change. */
    public static AdInterfacesBoostedComponentDataModel copy(AdInterfacesBoostedComponentDataModel model) {
        return new AdInterfacesBoostedComponentDataModel(model);
    }
}
