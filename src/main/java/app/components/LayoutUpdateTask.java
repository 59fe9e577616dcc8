/*
 * Validated runnable that carries a host fragment together with a set of RelativeLayout
 * parameters; the fragment is also passed to ValidatedRunnable.
 */
package app.components;

import android.widget.RelativeLayout;

public final class LayoutUpdateTask extends ValidatedRunnable {
    public final GameFragment host;
    public final RelativeLayout.LayoutParams mLayoutParams;

    public LayoutUpdateTask(final GameFragment host, final RelativeLayout.LayoutParams mLayoutParams) {
        super(host);
        this.host = host;
        this.mLayoutParams = mLayoutParams;
    }
}
