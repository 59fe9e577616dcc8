package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * A row of a boost screen: its title, its type, when it shows, and the part (BoostContext) that
 * draws it.
 */
public interface BoostComponent {
    BoostContext getSubComponent();

    int getTitleResId();

    ComponentType getType();

    boolean isVisible(AdInterfacesBoostedComponentDataModel data, AdInterfacesDataController eventBus);
}
