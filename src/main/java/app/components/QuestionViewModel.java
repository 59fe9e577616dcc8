package app.components;

/**
 * A lead form page that lists its multiple choice questions (the question page of the MCQ flow):
 * how many it shows. No built page is one yet.
 */
public interface QuestionViewModel extends LeadGenFormHost {
    int getItemCount();
}
