package app.components;

/**
 * Whether the image view framework (Vito) has been initialized in this process.
 */
public final class VitoViewState {
    public static final String TAG = "VitoView";
    public static boolean initialized;

    private VitoViewState() {
    }
}
