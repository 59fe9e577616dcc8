package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49302): it has what the
 * factory calls and nothing more.
 */
public final class ResultServiceHandler {
    public ResultServiceHandler(ErrorResultFactory errorResultFactory, ServiceResultFactory serviceResultFactory, OriginExperience originExperience) {
    }
}
