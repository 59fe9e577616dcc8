package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * Starts a boost data model from the values of another one.
 */
public class DataModelBuilder {
    public final AdInterfacesBoostedComponentDataModel source;

    public DataModelBuilder(AdInterfacesBoostedComponentDataModel source) {
        this.source = source;
    }
}
