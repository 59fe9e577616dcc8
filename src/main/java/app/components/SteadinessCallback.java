package app.components;

/**
 * Owner of a presenter's steadiness sensor: the listener reports steadiness changes to
 * mPresenter's view.
 */
public final class SteadinessCallback {
    public final CapturePresenter mPresenter;

    public SteadinessCallback(CapturePresenter mPresenter) {
        this.mPresenter = mPresenter;
    }
}
