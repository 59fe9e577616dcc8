package app.components;

/**
 * The part that draws one boost row; it talks to the rest of the screen through the screen's
 * data controller (eventBus).
 */
public abstract class BoostContext {
    public AdInterfacesDataController eventBus;
}
