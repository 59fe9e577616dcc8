package app.components;

/**
 * A subscriber to the ad interfaces screens' events, registered through
 * AdInterfacesDataController.register.
 */
public abstract class Subscriber extends ServiceBase {
}
