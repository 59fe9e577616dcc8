package app.components;

import java.io.Serializable;

/**
 * A lead form's experiment settings: whether its exits are logged and under which key, and
 * whether it may take part in the new multiple choice design.
 */
public final class ExperimentConfig implements Serializable {
    public boolean loggingEnabled;
    public String loggingKey;
    public boolean newDesignEligible;
}
