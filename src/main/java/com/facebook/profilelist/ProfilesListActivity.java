package com.facebook.profilelist;

import android.os.Bundle;

import app.components.ContactsFetcher;
import app.components.DoneButtonListener;
import app.components.Iterables;
import app.components.ProfilesListBackClickListener;
import app.components.ProfilesListFragment;
import app.components.ProfilesTitleBarController;
import app.components.R;
import app.components.SetFactory;
import app.components.TitleBarView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.ipc.model.FacebookProfile;

import java.util.ArrayList;

/**
 * Screen where the user picks profiles from a list; its title bar's done button returns the
 * selection and its back button leaves without one. It gives its ProfilesListFragment the
 * contacts fetcher (binding 17645), the texts, the "session_id" extra and the selection: the
 * intent's "full_profiles", or the one saved when the screen is recreated.
 */
public class ProfilesListActivity extends FbFragmentActivity {
    public ProfilesListFragment fragment;
    public ProfilesTitleBarController titleBarController;

    @Override
    public void onFirstCreate(Bundle savedInstanceState) {
        super.onFirstCreate(savedInstanceState);
        setContentView(R.layout.profiles_list_activity);
        TitleBarView titleBar = (TitleBarView) findViewById(R.id.profiles_list_title_bar);
        titleBar.setTitle(R.string.profiles_list_title);
        titleBar.setNavigationClickListener(new ProfilesListBackClickListener(this));
        titleBar.setOnPrimaryButtonClickListener(new DoneButtonListener(this));
        titleBarController = new ProfilesTitleBarController(this, titleBar);
        fragment = new ProfilesListFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.profiles_list_container, fragment).commit();
        getSupportFragmentManager().executePendingTransactions();
        fragment.titleBarController = titleBarController;
        fragment.contactsFetcher = (ContactsFetcher) fragment.dependencies.contactsProvider.get();
        fragment.titleResId = R.string.profiles_list_hint;
        fragment.emptyTextResId = R.string.profiles_list_empty;
        fragment.sessionId = getIntent().getStringExtra("session_id");
        Bundle source = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        ArrayList<FacebookProfile> selected = source == null ? null : source.getParcelableArrayList("full_profiles");
        fragment.adapter.selectedProfiles = SetFactory.newSet(selected);
        fragment.adapter.showHeaders = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("full_profiles", Iterables.newArrayList(fragment.adapter.selectedProfiles));
    }
}
