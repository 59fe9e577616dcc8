package app.components;

/**
 * The photo dialog's system insets and zoom controller, either of which may be missing.
 */
public final class InsetsHolder {
    public static final InsetsSource EMPTY = new InsetsSource() {
        @Override
        public int getTopInset() {
            return 0;
        }

        @Override
        public int getBottomInset() {
            return 0;
        }
    };
    public InsetsSource systemInsets;
    public ZoomController zoomController;
}
