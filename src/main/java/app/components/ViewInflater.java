/*
 * Builds a view from an inflater, an optional parent and an attach flag.
 */
package app.components;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface ViewInflater {
    View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z);
}
