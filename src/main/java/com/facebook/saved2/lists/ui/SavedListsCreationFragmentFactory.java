package com.facebook.saved2.lists.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.components.FragmentFactory;

/**
 * Makes the lists creation screen for a new list, opening the saved lists once it is made
 * (navigate_on_save). The intent's extras become its arguments.
 */
public class SavedListsCreationFragmentFactory implements FragmentFactory {
    private final boolean navigateOnSave;

    public SavedListsCreationFragmentFactory() {
        this(true);
    }

    protected SavedListsCreationFragmentFactory(boolean navigateOnSave) {
        this.navigateOnSave = navigateOnSave;
    }

    @Override
    public void initialize(Context context) {
    }

    @Override
    public Fragment createFragment(Intent intent) {
        Fragment fragment = new SavedListsCreationFragment();
        intent.putExtra("navigate_on_save", navigateOnSave);
        fragment.setArguments(intent.getExtras());
        return fragment;
    }
}
