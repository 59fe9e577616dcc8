package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

// Evaluates whether a boost objective is eligible for the given model and controller
public interface BoostEligibilityChecker {

    /**
     * Arguments may go unused; AlwaysVisibleBoostGate returns true regardless.
     */
    boolean isEligible(AdInterfacesBoostedComponentDataModel boostModel, AdInterfacesDataController controller);
}
