package app.components;

/**
 * A boost row that launches screens through its data controller.
 */
public interface BoostHost {
}
