package app.components;

/**
 * Holds the {@link ReorderFaqFragment} for {@link ReorderCallback}.
 */
public final class FaqFragmentRef {

    /**
     * Read when the mutation completes, which can be after onPause has returned.
     */
    public final ReorderFaqFragment fragment;

    public FaqFragmentRef(final ReorderFaqFragment fragment) {
        this.fragment = fragment;
    }
}
