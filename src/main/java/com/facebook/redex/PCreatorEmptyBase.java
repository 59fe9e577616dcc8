package com.facebook.redex;

/**
 * Common superclass of the app's merged Parcelable.Creator classes. It holds nothing; each
 * subclass implements Parcelable.Creator itself.
 */
public abstract class PCreatorEmptyBase {
}
