package com.facebook.saved2.lists.ui;

/**
 * Makes the lists creation screen for a new list that the item is added to, staying on the
 * screen the user came from. The intent's extras become its arguments.
 */
public final class SavedListsAddToCollectionFragmentFactory extends SavedListsCreationFragmentFactory {
    public SavedListsAddToCollectionFragmentFactory() {
        super(false);
    }
}
