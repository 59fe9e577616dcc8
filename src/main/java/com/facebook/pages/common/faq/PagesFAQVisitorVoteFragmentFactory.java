package com.facebook.pages.common.faq;

import app.components.VisitorVoteFragment;

import com.facebook.common.fragmentfactory.DefaultFragmentFactory;

/**
 * Makes the vote screen of one FAQ question (id 442); the intent's extras become its arguments.
 */
public final class PagesFAQVisitorVoteFragmentFactory extends DefaultFragmentFactory {
    public PagesFAQVisitorVoteFragmentFactory() {
        super(VisitorVoteFragment.class);
    }
}
