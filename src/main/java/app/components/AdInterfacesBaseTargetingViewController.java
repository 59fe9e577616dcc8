package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The targeting row of a boost: its view, the data model it shows, the link handler its
 * summary's links open through, and the helpers its detailed-targeting click builds its route with.
 */
public class AdInterfacesBaseTargetingViewController extends BoostContext {
    public AdInterfacesBoostedComponentDataModel model;
    public TargetingView controllerView;
    public LinkHandler linkHelper;
    public BoostUtils helper;
    public BoostIntentHelper intentHelper;
}
