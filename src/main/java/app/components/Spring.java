/*
 * Tracks one animated value's position, velocity, start value and end value, and registers with
 * its SpringSystem to be stepped. setEndValue starts motion and notifies listeners through
 * onSpringEndStateChange. setCurrentValue moves the position directly and notifies onSpringUpdate.
 * snapToCurrent pins the end value to the position and zeroes the velocity. isAtRest checks the
 * speed, and the distance to the end value, against per-spring thresholds.
 */
package app.components;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;

import java.util.Iterator;

/**
 * Spring used to simulate spring physics.
 */
public final class Spring {
    public final SpringSystem springSystem;
    public final SpringState state = new SpringState();
    public final SpringState otherState = new SpringState();
    public final SpringState previousState = new SpringState();
    public boolean active = true;
    public boolean overshootClamping;

    public double accumulatedTime = 0.0d;

    public Spring(SpringSystem springSystem) {
        Preconditions.checkNotNull(springSystem, "Spring cannot be created outside of a SpringSystem");
        this.springSystem = springSystem;
    }

    // Each step adds at most 0.064 seconds
    public static void advanceTime(Spring spring, double realDeltaTime) {
        double deltaTime = realDeltaTime;
        // A gap of 0.2 between frames adds only 0.064 to accumulatedTime.
        if (deltaTime > 0.064d) {
            deltaTime = 0.064d;
        }
        spring.accumulatedTime += deltaTime;
    }

    /**
     * These are defaults; BubbleSpringPair loosens both thresholds to 0.3.
     */
    public double restSpeedThreshold = 0.0001d;
    public double restDisplacementThreshold = 0.0001d;

    public final boolean isAtRest() {
        // Both the velocity and the distance from endValue must be within their thresholds, so a
        // spring passing its target quickly is not at rest.
        return Math.abs(this.state.velocity) <= this.restSpeedThreshold && Math.abs(this.endValue - this.state.position) <= this.restDisplacementThreshold;
    }

    public ListenerSet listeners = new ListenerSet();

    public final void addListener(SpringCallback newListener) {
        Preconditions.checkNotNull(newListener);
        this.listeners.add(newListener);
    }

    public final void removeListener(SpringCallback listenerToRemove) {
        Preconditions.checkNotNull(listenerToRemove);
        this.listeners.remove(listenerToRemove);
    }

    /**
     * Listeners are cleared first; deregistration, removal from activeSprings and the idle check
     * then run under the SpringSystem's lock.
     */
    public final void destroy() {
        this.listeners.clear();
        SpringSystem springSystem = this.springSystem;
        synchronized (springSystem) {
            SpringSystem.deregisterSpring(springSystem, this);
            springSystem.activeSprings.remove(this);
            SpringSystem.stopIfIdle(springSystem);
        }
    }

    public final double getCurrentValue() {
        return this.state.position;
    }

    // Makes the current position the end value and stops the motion
    public final void snapToCurrent() {
        SpringState currentState = this.state;
        // The end value moves to the current position and velocity becomes zero, so isAtRest is
        // true immediately; no listener is notified.
        double position = this.endValue = currentState.position;
        this.previousState.position = position;
        currentState.velocity = 0.0d;
    }

    /**
     * Leaves endValue and velocity unchanged; BubbleDragController follows this call with
     * snapToCurrent so that the target matches the new position.
     */
    public final void setCurrentValue(double currentValue) {
        this.startValue = currentValue;
        this.state.position = currentValue;
        Iterator it = ((ImmutableCollection) this.listeners.getAll()).iterator();
        while (it.hasNext()) {
            ((SpringCallback) it.next()).onSpringUpdate(this);
        }
    }

    public final boolean isAtValue(double value) {
        return Math.abs(getCurrentValue() - value) <= this.restDisplacementThreshold;
    }

    public final void setEndValue(double endValue) {
        // Setting the same target on a spring already at rest does nothing; otherwise the start
        // value is taken from the current position and the system activates the spring.
        if (this.endValue != endValue || !isAtRest()) {
            this.startValue = getCurrentValue();
            this.endValue = endValue;
            this.springSystem.activateSpring(this);
            Iterator it = ((ImmutableCollection) this.listeners.getAll()).iterator();
            while (it.hasNext()) {
                ((SpringCallback) it.next()).onSpringEndStateChange(this);
            }
        }
    }

    public final void setVelocity(double velocity) {
        this.state.velocity = velocity;
        // A velocity of zero is stored but does not activate the spring.
        if (velocity != 0.0d) {
            this.springSystem.activateSpring(this);
        }
    }

    /**
     * Only stores the config; passing null throws.
     */
    public final void setSpringConfig(SpringConfig springConfig) {
        Preconditions.checkNotNull(springConfig);
        this.springConfig = springConfig;
    }

    public double startValue;
    public double endValue;
    public SpringConfig springConfig;

}
