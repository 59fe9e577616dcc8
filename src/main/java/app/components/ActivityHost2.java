package app.components;

/**
 * A screen that hands out objects by class to the code it hosts. A host that offers only itself
 * keeps the default; fragments also ask their parent and their context.
 */
public interface ActivityHost2 {
    /**
     * The object of class cls this host offers, or null.
     */
    default Object getService(Class cls) {
        return cls.isInstance(this) ? this : null;
    }
}
