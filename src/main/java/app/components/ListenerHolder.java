/*
 * Pairs a fragment with a CopyOnWriteArraySet of listeners; LifecycleFragment locks on the holder,
 * iterates the set and hands each listener the stored fragment.
 */
package app.components;

import androidx.fragment.app.Fragment;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerHolder {
    public final Fragment fragment;
    public final Set listeners;

    public ListenerHolder(Fragment fragment) {
        this.fragment = fragment;
        this.listeners = new CopyOnWriteArraySet();
    }

    public final Set getListeners() {
        return this.listeners;
    }
}
