// Stands in for the maker's animation library (a float animator and its listener), which no registry serves.
package app.components;

/**
 * Told of each new value of a FloatAnimator.
 */
public interface FloatAnimatorListener {
    void onAnimationUpdate(FloatAnimator animator);
}
