package app.components;

import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.google.common.collect.ImmutableList;

/**
 * One boost edit screen: the rows (BoostComponent) it shows for a data model, and how it reads the
 * edited model back from the screen's result.
 */
public interface EditSpec {
    BoostEligibilityChecker DEFAULT_FILTER = new AlwaysVisibleBoostGate();
    BoostEligibilityChecker ALWAYS_FILTER = DEFAULT_FILTER;

    ImmutableList getComponents(AdInterfacesBoostedComponentDataModel data, AdInterfacesDataController eventBus);

    void onEditResult(Intent intent, ResultCallback callback, AdInterfacesDataController eventBus);
}
