package com.facebook.pages.common.faq.datamodel;

/**
 * A FAQ question as the edit screen holds it: its id, title and body.
 */
public final class QuestionEditModel {
    public String questionId;
    public String title;
    public String body;

    public QuestionEditModel(String questionId, String title, String body) {
        this.questionId = questionId;
        this.title = title;
        this.body = body;
    }
}
