package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * A boost row that edits the boosted component's data model.
 */
public abstract class BoostedComponentEditor extends BoostContext {
    public AdInterfacesBoostedComponentDataModel componentModel;
}
