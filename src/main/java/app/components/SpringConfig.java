/*
 * An immutable pair read on every step of SpringSystem.loop: tension scales the pull toward the
 * end value, friction the drag on velocity.
 */
package app.components;

/**
 * Tension and friction of a Spring.
 */
public final class SpringConfig {
    public final double tension;
    public final double friction;

    private SpringConfig(double tension, double friction) {
        this.tension = tension;
        this.friction = friction;
    }

    public static SpringConfig create(double tension, double friction) {
        return new SpringConfig(tension, friction);
    }
}
