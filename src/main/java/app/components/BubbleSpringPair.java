/*
 * Holds the bubble and its x and y springs, which come from one SpringSystem, share one listener
 * and both start with config (30, 7).
 */
package app.components;

public final class BubbleSpringPair {
    private final SpringSystem springSystem;
    public final Bubble bubble;
    private final BubbleSpringListener springListener;
    public Spring xSpring;
    public Spring ySpring;

    public BubbleSpringPair(InjectorLike injector, Bubble bubble) {
        this.springSystem = SpringSystem.get(injector);
        this.bubble = bubble;
        this.springListener = new BubbleSpringListener(this);
        this.xSpring = createSpring();
        this.ySpring = createSpring();
        SpringConfig springConfig = SpringConfig.create(30.0d, 7.0d);
        this.xSpring.setSpringConfig(springConfig);
        this.ySpring.setSpringConfig(springConfig);
    }

    private Spring createSpring() {
        Spring spring = this.springSystem.createSpring();
        // Rest thresholds of 0.3 are much looser than Spring's 0.0001 defaults, so these springs
        // count as settled once within 0.3 of their target.
        spring.restSpeedThreshold = 0.3d;
        spring.restDisplacementThreshold = 0.3d;
        spring.addListener(this.springListener);
        return spring;
    }
}
