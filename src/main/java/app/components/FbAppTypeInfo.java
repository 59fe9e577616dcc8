/*
 * Holds the running app's product value, fixed at construction.
 */
package app.components;

/**
 * The running app's product.
 */
public final class FbAppTypeInfo {
    public final AppProduct appType;

    public FbAppTypeInfo(AppProduct appType) {
        this.appType = appType;
    }
}
