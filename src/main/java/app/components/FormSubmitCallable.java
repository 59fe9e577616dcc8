/*
 * Builds and runs a GraphQL mutation that creates a lead-generation form from a FormData value.
 * call() fills a string input with the page id, the form id and a fixed value, copies the title
 * and description, then builds two lists: the info fields to collect and the custom questions.
 * Field and question types are translated through the bidirectional maps in LeadGenFieldMaps, read
 * in the inverse direction. The finished input is wrapped under the key "input" and handed to the
 * repository's client, whose result is returned.
 */
package app.components;

import com.facebook.graphql.calls.GQLCallInputPlain;
import com.facebook.graphql.calls.GQLCallInputWithStrings;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLLeadGenInfoField;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FormSubmitCallable implements Callable {
    public final CreateFormMutator repository;
    public final String pageId;
    public final String formId;
    public final FormData formData;

    public FormSubmitCallable(CreateFormMutator createFormMutator, String str, String str2, FormData formData) {
        this.repository = createFormMutator;
        this.pageId = str;
        this.formId = str2;
        this.formData = formData;
    }

    @Override
    public final Object call() {
        GraphQlCallInput userInfoField;
        String str = this.pageId;
        String form_name = this.formId;
        FormData formData = this.formData;
        GQLCallInputWithStrings input = new GQLCallInputWithStrings(81);
        input.setStringVariable(str, 3);
        input.setStringVariable(form_name, 153);
        input.setStringVariable(StringTable.$const$string(326), 91);
        ((GraphQlCallInput) input).setString("form_name", formData.title);
        ((GraphQlCallInput) input).setString("form_description", formData.description);

        // The full name field is requested first, regardless of which fields the form data lists
        // or checks.
        ArrayList arrayList = new ArrayList();
        arrayList.add(GraphQLLeadGenInfoField.FULL_NAME.toString());
        if (formData.userInfoFields != null) {
            for (FormData.UserInfoField field : (List<FormData.UserInfoField>) formData.userInfoFields) {
                // Every listed field type, checked or not, must have a mapping; an unmapped type
                // fails the state check and aborts the whole call before anything is sent.
                Preconditions.checkState(LeadGenFieldMaps.userInfoFieldTypes.inverse().containsKey(field.fieldType));
                if (field.checked) {
                    arrayList.add(((GraphQLLeadGenInfoField) LeadGenFieldMaps.userInfoFieldTypes.inverse().get(field.fieldType)).toString());
                }
            }
        }
        ArrayList arrayList2 = new ArrayList();
        if (formData.questions != null) {
            for (FormData.Question question : (List<FormData.Question>) formData.questions) {
                // Questions whose text StringUtil reports empty are skipped; each kept one becomes
                // a plain input object carrying its label and its mapped input type.
                if (!StringUtil.isEmpty(question.text)) {
                    userInfoField = new GQLCallInputPlain(80);
                    userInfoField.setString("question_label", question.text);
                    Preconditions.checkState(LeadGenFieldMaps.questionInputTypes.inverse().containsKey(question.type));
                    userInfoField.setString("input_type", ((GraphQLLeadGenInfoFieldInputType) LeadGenFieldMaps.questionInputTypes.inverse().get(question.type)).toString());
                    arrayList2.add(userInfoField);
                }
            }
        }
        ((GraphQlCallInput) input).setList("user_info_fields", arrayList);
        ((GraphQlCallInput) input).setList("customized_questions", arrayList2);
        MutationInput graphQlCallInput = new MutationInput();
        graphQlCallInput.putInput("input", input);
        // Returns whatever the client's execute yields for the wrapped request; no result handling
        // happens here.
        return repository.client.execute(GraphQLRequestFactory.create(graphQlCallInput));
    }
}
