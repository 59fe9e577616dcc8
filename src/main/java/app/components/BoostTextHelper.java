package app.components;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The text of the boost post row: the data model's header text (none shows empty).
 */
public final class BoostTextHelper {
    private BoostTextHelper() {
    }

    /** The text needs nothing from the injector. */
    public static void initialize(InjectorLike injector) {
    }

    public static String buildText(AdInterfacesBoostedComponentDataModel model, Context context, Resources resources) {
        return model.headerText == null ? "" : model.headerText;
    }
}
