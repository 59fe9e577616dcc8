package app.components;

/**
 * Makes the section configuration that the app's binding factory ComponentFactory4 keeps
 * (bindings 49367, 49368, 49369).
 */
public final class SectionConfigFactory {
    public static volatile SectionConfig instance;

    public static SectionConfigFactory createInstance(InjectorLike injector) {
        return new SectionConfigFactory();
    }

    public static SectionConfigFactory getInstance(InjectorLike injector) {
        return new SectionConfigFactory();
    }
}
