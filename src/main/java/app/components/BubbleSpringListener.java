/*
 * Places the bubble by translation at the current values of its x and y springs; only spring
 * updates do anything.
 */
package app.components;

/**
 * Moves the bubble to the current values of its x and y springs.
 */
public final class BubbleSpringListener implements SpringCallback {
    public final BubbleSpringPair springs;

    public BubbleSpringListener(BubbleSpringPair springs) {
        this.springs = springs;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        // Both axes are read on every update, whichever spring fired, so the bubble follows both
        // springs together.
        springs.bubble.setTranslationX((float) springs.xSpring.getCurrentValue());
        springs.bubble.setTranslationY((float) springs.ySpring.getCurrentValue());
    }

    @Override
    public void onSpringAtRest(Spring spring) {
    }

    @Override
    public void onSpringActivate(Spring spring) {
    }

    @Override
    public void onSpringEndStateChange(Spring spring) {
    }
}
