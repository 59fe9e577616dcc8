package com.facebook.pages.common.faq.datamodel;

/**
 * The question an admin is writing on the compose screen, kept trimmed.
 */
public final class QuestionComposerDataModel {
    public String text;
}
