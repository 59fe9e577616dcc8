/*
 * ConfiguredFragmentBase subclass that only sets mRetainInstance to false when constructed.
 */
package app.components;

public final class ConfiguredFragmentA extends ConfiguredFragmentBase {
    public ConfiguredFragmentA() {
        mRetainInstance = false;
    }
}
