package app.components;

/**
 * Finds an icon's drawable resource id by its resource name.
 */
public final class IconIdResolver {
    private IconIdResolver() {
    }

    /** The id of the drawable named name, or 0 when the app has none. */
    public static int getIconResId(String name) {
        try {
            return R.drawable.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
