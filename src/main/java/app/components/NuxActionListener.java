/*
 * Callbacks for the four user actions a NUX dialog can report.
 */
package app.components;

public interface NuxActionListener {
    void onDismiss();

    void onSecondary();

    void onConfirm();

    void onCancel();
}
