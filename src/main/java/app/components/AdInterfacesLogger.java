package app.components;

/**
 * The ad interfaces screens' logger, one made for each controller.
 */
public class AdInterfacesLogger {

    public static AdInterfacesLogger create(InjectorContext injector) {
        return new AdInterfacesLogger();
    }
}
