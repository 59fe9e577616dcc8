/*
 * Adds no behavior to BaseService; it exposes a data controller and a boosted component model as
 * public fields that callers set.
 */
package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class BoostLiveService extends BaseService {

    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.service.BoostLiveService";

    public AdInterfacesDataController serviceCallback;
    public AdInterfacesBoostedComponentDataModel boostModel;
}
