package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49382): it has what the
 * factory calls and nothing more.
 */
public final class AudioRecordConfig {
    public static volatile AudioRecordConfig instance;

    public AudioRecordConfig(InjectorContext injector) {
    }
}
