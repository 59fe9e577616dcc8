package app.components;

/**
 * An activity that gives out objects by class: itself when it is one.
 */
public interface InjectableActivity {
    Object getInstance(Class cls);
}
