package app.components;

/**
 * A lead form page that lists its multiple choice questions: how many it shows.
 */
public interface QuestionViewModel extends LeadGenFormHost {
    int getItemCount();
}
