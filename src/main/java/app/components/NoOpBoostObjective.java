package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

// Boost objective spec with a fixed layout, no context or row handler, and always eligible
public final class NoOpBoostObjective implements BoostObjectiveSpec {

    @Override
    public int getLayoutResId() {
        return 2132344932;
    }

    /**
     * Returns null, so any caller that binds or handles rows must cope with both being absent.
     */
    @Override
    public BoostContext getBoostContext() {
        return null;
    }

    @Override
    public BoostRowHandler getRowHandler() {
        return null;
    }

    /**
     * Both inputs are ignored; eligible even when they are null.
     */
    @Override
    public boolean isEligible(AdInterfacesBoostedComponentDataModel boostModel, AdInterfacesDataController controller) {
        return true;
    }
}
