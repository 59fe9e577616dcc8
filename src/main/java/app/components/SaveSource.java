package app.components;

/**
 * Where a save starts, as SaveActionCoordinator and the post-save flow read it. Sources 0 and 2
 * never show the lists dialog, 3 only behind a gatekeeper (SaveMetadataCallback); 0 and 1 are also
 * Constants2.SOURCE_N and SOURCE_C (SnackbarStep). DIRECT skips the post-save flow.
 */
public final class SaveSource {
    public static final Integer SOURCE_1 = 1;
    public static final Integer SOURCE_2 = 2;
    public static final Integer DEFAULT = 4;
    public static final Integer DIRECT = 5;

    private SaveSource() {
    }
}
