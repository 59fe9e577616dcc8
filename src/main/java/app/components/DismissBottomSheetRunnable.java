/*
 * Wraps dismissal of one AfterpartyDialog as a Runnable, so it can be posted or passed as a
 * callback.
 */
package app.components;

public final class DismissBottomSheetRunnable implements Runnable {
    public final AfterpartyDialog sheet;

    public DismissBottomSheetRunnable(AfterpartyDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public void run() {
        this.sheet.dismiss();
    }
}
