/*
 * Eligibility check that accepts every model and controller: it returns true without reading
 * either argument.
 */
package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class AlwaysVisibleBoostGate implements BoostEligibilityChecker {

    @Override
    public final boolean isEligible(AdInterfacesBoostedComponentDataModel boostModel, AdInterfacesDataController controller) {
        return true;
    }
}
