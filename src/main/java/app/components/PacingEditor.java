package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The pacing row of a boost: the data model whose pacing it edits.
 */
public class PacingEditor extends BoostContext {
    public AdInterfacesBoostedComponentDataModel model;
}
