package app.components;

/**
 * Names of classes for trace sections and logs.
 */
public final class ClassNames {
    private ClassNames() {
    }

    /**
     * The simple name of cls; an anonymous class, whose simple name is empty, gives its full name.
     */
    public static String simpleName(Class cls) {
        String name = cls.getSimpleName();
        return name.isEmpty() ? cls.getName() : name;
    }

    public static String getClassName(Class cls) {
        return simpleName(cls);
    }
}
