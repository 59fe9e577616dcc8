package app.components;

/**
 * Position and velocity of a Spring at one moment.
 */
public final class SpringState {
    public double position;
    public double velocity;
}
