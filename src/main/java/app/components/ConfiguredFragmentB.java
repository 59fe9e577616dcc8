/*
 * ConfiguredFragmentBase subclass that only sets mRetainInstance to false when constructed.
 */
package app.components;

public final class ConfiguredFragmentB extends ConfiguredFragmentBase {
    public ConfiguredFragmentB() {
        mRetainInstance = false;
    }
}
