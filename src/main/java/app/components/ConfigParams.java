package app.components;

/**
 * How a configuration value is read; LOCAL_ONLY_PARAMS reads the value stored on the device.
 */
public final class ConfigParams {
    public static final ConfigParams LOCAL_ONLY_PARAMS = new ConfigParams();

    private ConfigParams() {
    }
}
