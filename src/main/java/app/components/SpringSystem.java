/*
 * The springs set holds every spring created here, and activeSprings holds the ones moving now.
 * activateSpring moves a spring into the active set and starts the looper, and loop advances the
 * active set and removes springs that come to rest. Changes to the sets happen under the system's
 * lock, while loop walks a copy so springs can leave during a pass.
 */
package app.components;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Creates springs and moves the active ones each frame of its AnimationLooper: each spring is
 * pulled toward its end value by its tension and slowed by its friction, in steps of a millisecond,
 * until it is at rest.
 */
public final class SpringSystem {
    /**
     * One integration step in seconds; loop uses up accumulated time in steps of this size and
     * keeps the remainder for the next frame.
     */
    private static final double STEP = 0.001d;
    public final Set<Spring> springs = new HashSet<>();
    public final Set<Spring> activeSprings = new HashSet<>();
    private final AnimationLooper looper;

    public SpringSystem(AnimationLooper looper) {
        this.looper = looper;
        looper.springSystem = this;
    }

    public static SpringSystem get(InjectorLike injector) {
        return new SpringSystem(AnimationLooper.create());
    }

    public Spring createSpring() {
        Spring spring = new Spring(this);
        // Every new spring starts with tension 40 and friction 7 until its config is replaced.
        spring.setSpringConfig(SpringConfig.create(40.0d, 7.0d));
        synchronized (this) {
            springs.add(spring);
        }
        return spring;
    }

    public synchronized void activateSpring(Spring spring) {
        // Only registered springs activate, and add returns false for one already active, so
        // repeated calls neither notify listeners again nor restart the looper.
        if (springs.contains(spring) && activeSprings.add(spring)) {
            for (Object listener : spring.listeners.getAll()) {
                ((SpringCallback) listener).onSpringActivate(spring);
            }
            looper.start();
        }
    }

    public static void deregisterSpring(SpringSystem springSystem, Spring spring) {
        springSystem.springs.remove(spring);
    }

    public static void stopIfIdle(SpringSystem springSystem) {
        if (springSystem.activeSprings.isEmpty()) {
            springSystem.looper.stop();
        }
    }

    /**
     * Advances every active spring by the time passed and tells its listeners.
     */
    public void loop(double deltaSeconds) {
        for (Spring spring : new ArrayList<>(activeSprings)) {
            Spring.advanceTime(spring, deltaSeconds);
            SpringState state = spring.state;
            // With 2.5 ms accumulated, two steps run and 0.5 ms carries over. In the first step
            // with tension 40, end 1, position 0 and velocity 0, acceleration is 40, velocity
            // becomes 0.04 and position 0.00004.
            while (spring.accumulatedTime >= STEP) {
                spring.accumulatedTime -= STEP;
                spring.previousState.position = state.position;
                spring.previousState.velocity = state.velocity;
                double acceleration = spring.springConfig.tension * (spring.endValue - state.position)
                        - spring.springConfig.friction * state.velocity;
                state.velocity += acceleration * STEP;
                state.position += state.velocity * STEP;
            }
            // With clamping, start 0 and end 1, any position above 1 counts as rest; equal start
            // and end never clamp.
            boolean overshot = spring.overshootClamping && spring.startValue != spring.endValue
                    && (spring.startValue < spring.endValue ? state.position > spring.endValue : state.position < spring.endValue);
            boolean atRest = spring.isAtRest() || overshot;
            // Snapping to the end value and clearing velocity and leftover time makes the last
            // update report the exact end state.
            if (atRest) {
                state.position = spring.endValue;
                state.velocity = 0.0d;
                spring.accumulatedTime = 0.0d;
            }
            for (Object listener : spring.listeners.getAll()) {
                ((SpringCallback) listener).onSpringUpdate(spring);
            }
            // Removal follows the update callbacks, so listeners hear onSpringUpdate before
            // onSpringAtRest.
            if (atRest) {
                synchronized (this) {
                    activeSprings.remove(spring);
                }
                for (Object listener : spring.listeners.getAll()) {
                    ((SpringCallback) listener).onSpringAtRest(spring);
                }
            }
        }
        // Held under the lock that activateSpring uses, so the emptiness check cannot interleave
        // with an activation on another thread.
        synchronized (this) {
            stopIfIdle(this);
        }
    }
}
