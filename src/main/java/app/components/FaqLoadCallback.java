package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback for a fragment FAQ load
 */
public final class FaqLoadCallback implements FaqCallback {

    public final ReorderFaqFragment fragment;

    public FaqLoadCallback(final ReorderFaqFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(final GSTModelShape1S0000000 result) {
        // Kept so that onPause can read the FAQ id when it sends the new order.
        this.fragment.pageFaq = result.getTree(1047).getTree(376);
        // Child 1 shows the list. onError switches to child 2.
        this.fragment.flipper.setDisplayedChild(1);
        final ReorderFaqFragment fragment = this.fragment;
        final QuestionListAdapter adapter = fragment.adapter;
        // Only admins' reorders are saved on pause, so the adapter learns it from the viewer's
        // permissions on the page.
        adapter.isAdmin = PagePermissions.isAdmin(result.getTree(1047).getList(522));
        // Copied so that dragging rows never changes the model's own list.
        final List<GSTModelShape1S0000000> uneditable = new ArrayList<>(fragment.pageFaq.getList(205));
        final List questions = adapter.questions;
        // Clears and refills the same list instance that the adapter and the drag helper use.
        questions.clear();
        questions.addAll(uneditable);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(final Throwable t) {
        this.fragment.flipper.setDisplayedChild(2);
    }
}
