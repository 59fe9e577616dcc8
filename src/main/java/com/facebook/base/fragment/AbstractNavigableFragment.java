package com.facebook.base.fragment;

import app.components.LifecycleFragment;

import android.content.Intent;
import android.os.Bundle;

/**
 * A fragment that is one step of a flow. It asks to move on by handing an intent to navigate;
 * the Host its getService finds (usually the activity) decides what comes next. Subclasses may
 * hook onFragmentCreate (after onCreate) and onFragmentStart (after onStart).
 */
public abstract class AbstractNavigableFragment extends LifecycleFragment {
    /**
     * Told when a step asks to move on.
     */
    public interface Host {
        void onNavigate(AbstractNavigableFragment fragment, Intent intent);
    }

    @Override
    public void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        onFragmentCreate(bundle);
    }

    public void onFragmentCreate(Bundle savedInstanceState) {
    }

    @Override
    public void A1l() {
        super.A1l();
        onFragmentStart();
    }

    public void onFragmentStart() {
    }

    /**
     * Hands the intent to the host; without one nothing happens.
     */
    public final void navigate(Intent intent) {
        Host host = (Host) getService(Host.class);
        if (host != null) {
            host.onNavigate(this, intent);
        }
    }

    public final void navigateTo(Intent intent) {
        navigate(intent);
    }
}
