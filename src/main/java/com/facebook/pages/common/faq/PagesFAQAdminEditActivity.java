package com.facebook.pages.common.faq;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.components.EditBackClickListener;
import app.components.EditDiscardListener;
import app.components.EditQuestionServices;
import app.components.FaqEditCounterTextWatcher;
import app.components.FaqEditTextWatcher;
import app.components.FaqSaveButtonHandler;
import app.components.FaqStore;
import app.components.R;
import app.components.ServiceLocator;
import app.components.TitleBarButtonBuilder;
import app.components.TitleBarView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.pages.common.faq.datamodel.QuestionEditModel;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Strings;

/**
 * The admin's screen to edit a FAQ question, given by the extras "question_id", "question_title"
 * and "question_body": the title field (at most 500 characters), the body field (at most 2000, with
 * a counter), a back button and a save button (FaqSaveButtonHandler), which sends the edit and
 * posts it on the FAQ's event bus when it succeeds. Back with a draft asks first whether to
 * discard it. The draft being checked is the question being edited.
 */
public class PagesFAQAdminEditActivity extends FbFragmentActivity {
    public EditText titleInput;
    public EditText bodyInput;
    public TextView counterView;
    public QuestionEditModel questionModel;
    public QuestionEditModel draftModel;
    public EditQuestionServices services;
    public FaqStore eventDispatcher;

    public static void clearDraft(PagesFAQAdminEditActivity activity) {
        activity.draftModel.title = null;
        activity.draftModel.body = null;
    }

    @Override
    public void onFirstCreate(Bundle savedInstanceState) {
        super.onFirstCreate(savedInstanceState);
        setContentView(R.layout.faq_edit_activity);
        Intent intent = getIntent();
        this.questionModel = new QuestionEditModel(intent.getStringExtra("question_id"), intent.getStringExtra("question_title"), intent.getStringExtra("question_body"));
        this.draftModel = this.questionModel;
        ServiceLocator injector = ServiceLocator.get(this);
        this.services = new EditQuestionServices(injector);
        this.eventDispatcher = FaqStore.get(injector);
        this.titleInput = (EditText) findViewById(R.id.faq_edit_title);
        this.bodyInput = (EditText) findViewById(R.id.faq_edit_body);
        this.counterView = (TextView) findViewById(R.id.faq_edit_counter);
        this.titleInput.addTextChangedListener(new FaqEditTextWatcher(this));
        this.bodyInput.addTextChangedListener(new FaqEditCounterTextWatcher(this));
        this.titleInput.setText(this.questionModel.title);
        this.bodyInput.setText(this.questionModel.body);
        TitleBarView titleBar = (TitleBarView) findViewById(R.id.faq_edit_title_bar);
        titleBar.setNavigationClickListener(new EditBackClickListener(this));
        TitleBarButtonBuilder save = TitleBarButtonSpec.newBuilder();
        save.text = getString(R.string.faq_save);
        save.showText = true;
        titleBar.setPrimaryButton(save.build());
        titleBar.setOnPrimaryButtonClickListener(new FaqSaveButtonHandler(this));
    }

    @Override
    public void onBackPressed() {
        if (Strings.isNullOrEmpty(this.draftModel.title) && Strings.isNullOrEmpty(this.draftModel.body)) {
            super.onBackPressed();
        } else {
            PagesFAQAdminComposeActivity.confirmDiscard(this, new EditDiscardListener(this));
        }
    }
}
