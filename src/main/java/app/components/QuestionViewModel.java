package app.components;

/**
 * The view of the multiple choice flow's LinkedActionInfo page (its close logs it as the "mcq style
 * pii page"): how many items it shows. No first-commit view binds that page, so nothing is one yet.
 */
public interface QuestionViewModel extends LeadGenFormHost {
    int getItemCount();
}
