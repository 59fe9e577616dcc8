package app.components;

/**
 * Receives the install updates ProgressService posts for one package.
 */
public abstract class BaseProgressCallback {
    public final String packageName;

    public BaseProgressCallback(String packageName) {
        this.packageName = packageName;
    }

    public abstract void applyStatus(ProgressUpdate progressUpdate);
}
