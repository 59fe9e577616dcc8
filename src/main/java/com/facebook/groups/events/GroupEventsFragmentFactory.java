package com.facebook.groups.events;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.components.FragmentFactory;
import app.components.PastEventsFragment;
import app.components.UpcomingEventsFragment;

/**
 * Makes a group's events screen: the upcoming events, or the past ones when the intent's
 * "group_events_tab" is "past". The intent's extras ("group_id") become its arguments.
 */
public final class GroupEventsFragmentFactory implements FragmentFactory {
    @Override
    public void initialize(Context context) {
    }

    @Override
    public Fragment createFragment(Intent intent) {
        Fragment fragment = "past".equals(intent.getStringExtra("group_events_tab"))
                ? new PastEventsFragment()
                : new UpcomingEventsFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }
}
