package app.components;

import com.facebook.wem.ui.AddDesignFragment;

/**
 * A tap on an overlay of the design step's list selects it and applies it.
 */
public final class OverlayClickListener {
    public final AddDesignFragment fragment;

    public OverlayClickListener(AddDesignFragment fragment) {
        this.fragment = fragment;
    }

    public void onOverlayClicked(int position) {
        OverlayAdapter adapter = this.fragment.overlayAdapter;
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
        AddDesignFragment.selectOverlay(this.fragment, position);
    }
}
