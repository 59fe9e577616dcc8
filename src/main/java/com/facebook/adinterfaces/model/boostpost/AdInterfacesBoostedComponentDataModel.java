package com.facebook.adinterfaces.model.boostpost;

/**
 * The data model of a boost post flow that the boost screens read and edit.
 */
public class AdInterfacesBoostedComponentDataModel {
}
