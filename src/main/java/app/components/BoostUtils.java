package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * Helpers over a boost's data model.
 */
public final class BoostUtils {
    private BoostUtils() {
    }

    /** A new model with the same values, for an edit screen to change. */
    public static AdInterfacesBoostedComponentDataModel copy(AdInterfacesBoostedComponentDataModel model) {
        return new AdInterfacesBoostedComponentDataModel(model);
    }
}
