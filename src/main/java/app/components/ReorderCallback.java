/*
 * Handles the outcome of the reorder mutation: on success it posts ReorderFaqEvent to the
 * fragment's faqStore, where a registered FaqFragment reloads; on failure it reports the
 * throwable's message under "reorder_error".
 */
package app.components;

public final class ReorderCallback extends FutureCallbackBase {

    public final ReorderFaqDependencies deps;
    public final FaqFragmentRef fragmentRef;

    public ReorderCallback(final ReorderFaqDependencies deps, final FaqFragmentRef fragmentRef) {
        this.deps = deps;
        this.fragmentRef = fragmentRef;
    }

    public final void onSuccess(final Object o) {
        final ReorderFaqFragment fragment = this.fragmentRef.fragment;
        final EventDispatcher faqStore = fragment.faqStore;
        // pageFaq must still be non-null when the mutation completes.
        fragment.pageFaq.getString(242);
        faqStore.post(new ReorderFaqEvent());
    }

    public final void onFailure(final Throwable t) {
        ((ErrorReporter2) ServiceLocator.getInstance(0, 9850, this.deps.graphServiceHolder)).report("reorder_error", t.getMessage());
    }
}
