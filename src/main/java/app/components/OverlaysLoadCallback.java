package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.wem.ui.AddDesignFragment;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

/**
 * Fills the design step's list with the fetched overlays, after the "no overlay" slot when the
 * step has one. A chosen sticker is then scrolled to and selected; without one the first item is
 * selected and applied (the "no overlay" slot, or the first design). A failed fetch is logged and leaves the list empty.
 */
public final class OverlaysLoadCallback implements FutureCallback {
    public final AddDesignFragment fragment;

    public OverlaysLoadCallback(AddDesignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        Object response = ((GraphQLResult) result).value;
        List overlays = response == null ? null : (List) ((TreeJNI) response).fields.get("overlays");
        AddDesignFragment fragment = this.fragment;
        fragment.overlayItems.clear();
        if (fragment.hasLeadingItem) {
            fragment.overlayItems.add(null);
        }
        if (overlays != null) {
            fragment.overlayItems.addAll(overlays);
        }
        fragment.overlayAdapter.notifyDataSetChanged();
        if (fragment.flowModel.stickerParams != null) {
            AddDesignFragment.scrollToSelected(fragment);
        } else {
            fragment.overlayAdapter.selectedIndex = 0;
            fragment.overlayAdapter.notifyDataSetChanged();
            if (!fragment.overlayItems.isEmpty()) {
                AddDesignFragment.selectOverlay(fragment, 0);
            }
        }
    }

    @Override
    public void onFailure(Throwable error) {
        this.fragment.guardLogger.logError(String.valueOf(error.getMessage()));
    }
}
