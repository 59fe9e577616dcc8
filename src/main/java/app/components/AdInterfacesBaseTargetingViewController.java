package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The targeting row of a boost: its view, the data model it shows, and the link handler its
 * summary's links open through.
 */
public class AdInterfacesBaseTargetingViewController extends BoostContext {
    public AdInterfacesBoostedComponentDataModel model;
    public TargetingView controllerView;
    public LinkHandler linkHelper;
}
