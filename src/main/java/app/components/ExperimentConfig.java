package app.components;

import java.io.Serializable;

/**
 * A lead form's logging experiment: whether leaving the form logs its details, and the key they are
 * logged under.
 */
public final class ExperimentConfig implements Serializable {
    public boolean loggingEnabled;
    public String loggingKey;
}
