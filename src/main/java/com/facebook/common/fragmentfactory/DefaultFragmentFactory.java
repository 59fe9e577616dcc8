package com.facebook.common.fragmentfactory;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.components.FragmentFactory;

/**
 * The factory of a fragment class that needs nothing but its arguments: it makes a new instance
 * of the class with its no-argument constructor and gives it the intent's extras as arguments.
 */
public class DefaultFragmentFactory implements FragmentFactory {
    private final Class fragmentClass;

    public DefaultFragmentFactory(Class fragmentClass) {
        this.fragmentClass = fragmentClass;
    }

    @Override
    public void initialize(Context context) {
    }

    @Override
    public Fragment createFragment(Intent intent) {
        Fragment fragment;
        try {
            fragment = (Fragment) this.fragmentClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create fragment " + this.fragmentClass.getName(), e);
        }
        fragment.setArguments(intent.getExtras());
        return fragment;
    }
}
