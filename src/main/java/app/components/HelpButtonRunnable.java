/*
 * Runnable that calls show(true) on its HelpButton when run, unless the button is marked dismissed
 * by then.
 */
package app.components;

public final class HelpButtonRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.smartcapture.view.HelpButton$1";

    public final HelpButton helpButton;

    public HelpButtonRunnable(HelpButton helpButton) {
        this.helpButton = helpButton;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HelpButton helpButton = this.helpButton;
        if (!helpButton.dismissed) {
            helpButton.show(true);
        }
    }
}
