package app.components;

/**
 * Class<code>SpringConfigConverter</code> converts spring tension and friction into adjusted values.
 */
public final class SpringConfigConverter {
  /** Maximum tension of original spring configuration we take into adjustment. */
  private static final double MAX_ORIGIN_TENSION = 20.0;
  /** Minimum tension of original spring configuration we take into adjustment. */
  private static final double MIN_ORIGIN_TENSION = 0.0;
  /** Maximum friction of original spring configuration we take into adjustment. */
  private static final double MAX_ORIGIN_FRICTION = 20.0;
  /** Minimum friction of original spring configuration we take into adjustment. */
  private static final double MIN_ORIGIN_FRICTION = 0.0;
  /** Maximum tension of output spring configuration. */
  private static final double MAX_TENSION = 200.0;
  /** Minimum tension of output spring configuration. */
  private static final double MIN_TENSION = 0.5;
  /** Upper bound of the scaled friction. */
  private static final double MAX_FRICTION = 0.8;
  /** Lower bound of the scaled friction. */
  private static final double MIN_FRICTION = 0.0;
  /** Friction blended in as the scaled friction grows. */
  private static final double FRICTION_BLEND_TARGET = 0.01;
  /** Translation range scaler for original tension. */
  private static final double TENSION_TRANSLATION = 1.7;
  /** Translation range scaler for original friction. */
  private static final double FRICTION_TRANSLATION = 1.7;
  /** The first third-order polynomial applies while the scaled tension is at most 18. */
  private static final double FRICTION_FIRST_LESS = 18.0;
  /** The second third-order polynomial applies while the scaled tension is in (18,44]. */
  private static final double FRICTION_SECOND_LESS = 44.0;
  /**
   * Three groups of cubic, quadratic and linear coefficients, each followed by its constant term,
   * one group per tension segment: up to 18, then up to 44, then above 44.
   */
  private static final double FRICTION_THIRD_DEGREE_FIRST = .0007;
  private static final double FRICTION_SECOND_DEGREE_FIRST = .031;
  private static final double FRICTION_FIRST_DEGREE_FIRST = .64;
  private static final double FRICTION_FIRST_SECOND = 1.28;
  private static final double FRICTION_THIRD_DEGREE_SECOND = .000044;
  private static final double FRICTION_SECOND_DEGREE_SECOND = .006;
  private static final double FRICTION_FIRST_DEGREE_SECOND = .36;
  private static final double FRICTION_FIRST_THIRD = 2.0;
  private static final double FRICTION_THIRD_DEGREE_THIRD = .00000045;
  private static final double FRICTION_SECOND_DEGREE_THIRD = .000332;
  private static final double FRICTION_FIRST_DEGREE_THIRD = .1078;
  private static final double FRICTION_FIRST_FOURTH = 5.84;

  public final double tension;
  public final double friction;

  /**
   * Inputs are not clamped. An original tension or friction above 34, or below 0, maps outside the
   * output bounds.
   */
  public SpringConfigConverter(final double tension, final double friction) {
    // Maps friction/1.7 from [0,20] onto [0,0.8], which equals friction/42.5. For example, 8.5
    // gives 0.2.
    final double newFriction = ((friction / FRICTION_TRANSLATION - MIN_ORIGIN_FRICTION)
        / (MAX_ORIGIN_FRICTION - MIN_ORIGIN_FRICTION) * (MAX_FRICTION - MIN_FRICTION)
    ) + MIN_FRICTION;
    // Maps tension/1.7 from [0,20] onto [0.5,200]. For example, 17 gives 100.25. This must be
    // assigned before getFrictionPoly runs, because that method reads this.tension.
    this.tension = ((tension / TENSION_TRANSLATION - MIN_ORIGIN_TENSION)
        / (MAX_ORIGIN_TENSION - MIN_ORIGIN_TENSION) * (MAX_TENSION - MIN_TENSION)
    ) + MIN_TENSION;
    // half = 1 - (1 - f)^2. It rises from 0 at f=0 to 1 at f=1 and shifts the result from the
    // polynomial toward 0.01. Example: f=0.2 gives half=0.36; tension 100.25 gives a poly of about
    // 13.76, so friction is about 8.81.
    final double half = 2.0 * newFriction - newFriction * newFriction;
    this.friction = half * FRICTION_BLEND_TARGET + (1.0 - half) * getFrictionPoly();
  }

  /**
   * The segment is chosen by the scaled tension. A NaN tension fails every comparison and yields
   * 0.0.
   */
  private double getFrictionPoly() {
    return
        this.tension <= FRICTION_FIRST_LESS
            ?
            FRICTION_THIRD_DEGREE_FIRST * Math.pow(this.tension, 3) -
                FRICTION_SECOND_DEGREE_FIRST * Math.pow(this.tension, 2) +
                FRICTION_FIRST_DEGREE_FIRST * this.tension +
                FRICTION_FIRST_SECOND :
            this.tension > FRICTION_FIRST_LESS && this.tension <= FRICTION_SECOND_LESS ?
                FRICTION_THIRD_DEGREE_SECOND * Math.pow(this.tension, 3)
                    - FRICTION_SECOND_DEGREE_SECOND * Math.pow(this.tension, 2) +
                    FRICTION_FIRST_DEGREE_SECOND * this.tension +
                    FRICTION_FIRST_THIRD :
                this.tension > FRICTION_SECOND_LESS ?
                    FRICTION_THIRD_DEGREE_THIRD * Math.pow(this.tension, 3)
                        - FRICTION_SECOND_DEGREE_THIRD * Math.pow(this.tension, 2) +
                        FRICTION_FIRST_DEGREE_THIRD * this.tension +
                        FRICTION_FIRST_FOURTH : 0.0;
  }
}
