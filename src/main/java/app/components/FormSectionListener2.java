package app.components;

/**
 * A form page told when its privacy text has been seen whole.
 */
public interface FormSectionListener2 {
    void onPrivacyPolicyCompletelySeen();
}
