package com.facebook.pages.common.faq;

import app.components.ReorderFaqFragment;

import com.facebook.common.fragmentfactory.DefaultFragmentFactory;

/**
 * Makes the page FAQ's reorder screen (id 437); the intent's extras become its arguments.
 */
public final class PagesFAQQuestionsReorderFragmentFactory extends DefaultFragmentFactory {
    public PagesFAQQuestionsReorderFragmentFactory() {
        super(ReorderFaqFragment.class);
    }
}
