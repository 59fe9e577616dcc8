package com.facebook.messaging.professionalservices.getquote.fragment;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.components.FragmentFactory;
import app.components.GetQuoteFormBuilderFragment;

/**
 * Makes a page's get-quote form builder. The intent's extras ("arg_page_id", "arg_is_edit_flow",
 * "arg_get_quote_description", "arg_get_quote_cta_label") become its arguments.
 */
public final class GetQuoteFormBuilderFragmentFactory implements FragmentFactory {
    @Override
    public void initialize(Context context) {
    }

    @Override
    public Fragment createFragment(Intent intent) {
        Fragment fragment = new GetQuoteFormBuilderFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }
}
