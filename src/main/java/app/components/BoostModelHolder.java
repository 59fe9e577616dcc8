/*
 * Wraps one AdInterfacesDataController, set in the constructor and never reassigned.
 */
package app.components;

public final class BoostModelHolder {

    public final AdInterfacesDataController dataController;

    public BoostModelHolder(AdInterfacesDataController dataController) {
        this.dataController = dataController;
    }
}
