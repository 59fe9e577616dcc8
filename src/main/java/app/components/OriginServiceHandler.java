package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49303): it has what the
 * factory calls and nothing more.
 */
public final class OriginServiceHandler {
    public OriginServiceHandler(ServiceResultFactory serviceResultFactory, ErrorResultFactory errorResultFactory, OriginExperience originExperience) {
    }
}
