package app.components;

/**
 * A device on this phone rather than on the network: answered from its name.
 */
public class LocalDeviceWrapper extends CastDeviceWrapper {
    public final String name;

    public LocalDeviceWrapper(String name) {
        super(null);
        this.name = name;
    }
}
