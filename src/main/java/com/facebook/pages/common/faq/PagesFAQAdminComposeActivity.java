package com.facebook.pages.common.faq;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import app.components.ComposeBackClickListener;
import app.components.ComposeDiscardListener;
import app.components.FaqComposeTextWatcher;
import app.components.R;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.pages.common.faq.datamodel.QuestionComposerDataModel;
import com.google.common.base.Strings;

/**
 * The admin's screen to write a new FAQ question: the question field, kept to 500 characters, and
 * a back button. Back with a question written asks first whether to discard it.
 */
public class PagesFAQAdminComposeActivity extends FbFragmentActivity {
    public EditText questionInput;
    public QuestionComposerDataModel composerDataModel;

    public static void clearDraft(PagesFAQAdminComposeActivity activity) {
        activity.composerDataModel.text = null;
    }

    /**
     * Asks whether to discard the draft; the discard button goes to the listener, cancel keeps
     * the screen.
     */
    public static void confirmDiscard(Activity activity, DialogInterface.OnClickListener discardListener) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.faq_discard_message)
                .setPositiveButton(R.string.faq_discard, discardListener)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onFirstCreate(Bundle savedInstanceState) {
        super.onFirstCreate(savedInstanceState);
        setContentView(R.layout.faq_compose_activity);
        this.composerDataModel = new QuestionComposerDataModel();
        this.questionInput = (EditText) findViewById(R.id.faq_compose_question);
        this.questionInput.addTextChangedListener(new FaqComposeTextWatcher(this));
        findViewById(R.id.faq_compose_back).setOnClickListener(new ComposeBackClickListener(this));
    }

    @Override
    public void onBackPressed() {
        if (Strings.isNullOrEmpty(this.composerDataModel.text)) {
            super.onBackPressed();
        } else {
            confirmDiscard(this, new ComposeDiscardListener(this));
        }
    }
}
