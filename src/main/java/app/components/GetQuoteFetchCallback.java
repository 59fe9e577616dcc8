/*
 * Turns a GraphQL form query result into a FormData and installs it into the form builder fragment
 * and its adapter. onSuccess first hides the progress indicator, then walks the result from the
 * top model to the form model. Any missing step sends it to onFailure, which only hides progress
 * again. User info fields are built from the fields the quote model offers, and each is marked
 * when the form model's enabled list contains its type. Questions are built from the form model
 * and mapped through LeadGenFieldMaps. The form is then kept both as the working formData and as a
 * copy in originalFormData, and the adapter is refreshed.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLLeadGenInfoField;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class GetQuoteFetchCallback extends FutureCallbackBase {
    public final GetQuoteFormBuilderFragment presenter;

    public GetQuoteFetchCallback(final GetQuoteFormBuilderFragment presenter) {
        super();
        this.presenter = presenter;
    }

    public final void onSuccess(final Object response) {
        final GraphQLResult params = (GraphQLResult) response;
        // Progress is hidden before parsing, so it is hidden whether parsing succeeds or falls
        // through to onFailure.
        GetQuoteFormBuilderFragment.setProgressVisible(this.presenter, false);

        if (params != null) {
            final Object model = ((GraphResult) (Object) params).value;
            if (model != null) {
                final GSTModelShape1S0000000 formResult = ((GSTModelShape1S0000000) model).getModel(899, GSTModelShape1S0000000.class, 0);
                if (formResult != null) {
                    final String title = formResult.getStringValue(321);

                    // User info fields offered by the form, marked when the form already asks for them
                    final GraphQlHelper graphQlHelper = this.presenter.graphQlHelper;
                    final ArrayList userInfoFields = new ArrayList<>();
                    final GraphQLModel quoteModel = GraphQlHelper.getQuoteModel(params);
                    final GraphQLModel userInfoFormModel = GraphQlHelper.getFormModel(params);
                    final Iterator iterator = ((ImmutableCollection) quoteModel.getModelList(-2071902252,
                            GSTModelShape1S0000000.class, -824327937)).iterator();
                    while (iterator.hasNext()) {
                        final GSTModelShape1S0000000 allUserInfoFields = (GSTModelShape1S0000000) iterator.next();
                        // FULL_NAME is skipped even when LeadGenFieldMaps knows it, so it never
                        // becomes a selectable field.
                        final GraphQLLeadGenInfoField field = GraphQLLeadGenInfoField.FULL_NAME;
                        final GraphQLLeadGenInfoField allUserInfoFieldType = (GraphQLLeadGenInfoField) ((GraphQLModel) allUserInfoFields)
                                .getEnum(576861023, GraphQLLeadGenInfoField.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        if (!field.equals(allUserInfoFieldType)
                                && LeadGenFieldMaps.userInfoFieldTypes.containsKey(allUserInfoFieldType)) {
                            int index = 0;
                            boolean visibility;
                            // Linear search of the form's enabled types for this field's type. For
                            // an enabled list of two types where the match is second, index 0
                            // misses, index 1 matches and visibility is true. A null form model,
                            // or reaching the end of the list without a match, gives false.
                            while (true) {
                                if (userInfoFormModel != null) {
                                    final ImmutableList enabledFields = userInfoFormModel.getEnumList(532220150,
                                            GraphQLLeadGenInfoField.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                    if (index < enabledFields.size()) {
                                        if (((GraphQLLeadGenInfoField) enabledFields.get(index)).equals(allUserInfoFieldType)) {
                                            visibility = true;
                                            break;
                                        }
                                        index++;
                                        continue;
                                    }
                                }
                                visibility = false;
                                break;
                            }
                            // A missing label is reported and replaced with an empty string, so
                            // the field still appears, just without text.
                            String label = allUserInfoFields.getStringValue(267);
                            if (label == null) {
                                ((ErrorReporter2) ServiceLocator.get(0, 9850, graphQlHelper.context))
                                        .report("GetQuoteFetcher", "Null AllUserInfoFields label data");
                            }
                            if (label == null) {
                                label = "";
                            }
                            userInfoFields.add(new FormData.UserInfoField(label,
                                    (FormData.UserInfoField.FieldType) LeadGenFieldMaps.userInfoFieldTypes.get(allUserInfoFieldType),
                                    visibility));
                        }
                    }

                    // Form questions, with a single empty text question when none is usable
                    final GraphQlHelper qlHelper = this.presenter.graphQlHelper;
                    final ArrayList questions = new ArrayList<>();
                    final GraphQLModel questionQuoteModel = GraphQlHelper.getQuoteModel(params);
                    final GraphQLModel questionFormModel = GraphQlHelper.getFormModel(params);
                    // Questions are collected only when the quote model lists at least one input
                    // type. Otherwise questions stays empty and the fallback below is not applied.
                    if (!questionQuoteModel.getEnumList(-1953648034,
                            GraphQLLeadGenInfoFieldInputType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE).isEmpty()) {
                        if (questionFormModel != null) {
                            final Iterator questionIterator = ((ImmutableCollection) questionFormModel.getModelList(998001423,
                                    GSTModelShape1S0000000.class, 1524544022)).iterator();
                            while (questionIterator.hasNext()) {
                                final GSTModelShape1S0000000 questionModel = (GSTModelShape1S0000000) questionIterator.next();
                                final ImmutableBiMap questionTypes = LeadGenFieldMaps.questionInputTypes;
                                final GraphQLLeadGenInfoFieldInputType type = (GraphQLLeadGenInfoFieldInputType) questionModel.getEnum(1386692239, GraphQLLeadGenInfoFieldInputType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                // Questions whose input type has no entry in questionInputTypes
                                // are skipped.
                                if (questionTypes.containsKey(type)) {
                                    String label = questionModel.getStringValue(267);
                                    if (label == null) {
                                        ((ErrorReporter2) ServiceLocator.get(0, 9850, qlHelper.context))
                                                .report("GetQuoteFetcher", "Null form question label data");
                                    }
                                    if (label == null) {
                                        label = "";
                                    }
                                    questions.add(new FormData.Question(label,
                                            (FormData.Question.QuestionType) LeadGenFieldMaps.questionInputTypes.get(type)));
                                }
                            }
                        }
                        // The form always carries at least one question once input types exist,
                        // and the placeholder is an untitled TEXT question.
                        if (questions.isEmpty()) {
                            questions.add(new FormData.Question("", FormData.Question.QuestionType.TEXT));
                        }
                    }

                    // Description and photo stay null when the result has no form model.
                    String formDescription = null, formPhotoUrl = null;
                    final GraphQLModel formModel = GraphQlHelper.getFormModel(params);
                    if (formModel != null) {
                        formDescription = formModel.getStringValue(1809547558);
                        formPhotoUrl = formModel.getStringValue(1827727617);
                    }

                    final GetQuoteFormBuilderFragment fragment = this.presenter;
                    // originalFormData is taken from copy() right after building, before any edit
                    // made through the adapter touches formData.
                    fragment.originalFormData = (fragment.formData = new FormData(title, formDescription, formPhotoUrl,
                            userInfoFields, questions)).copy();
                    // The adapter holds its own reference to the form, so it must receive formData
                    // before the data change is announced.
                    this.presenter.adapter.setFormData(this.presenter.formData);
                    ((RecyclerAdapter) this.presenter.adapter).notifyDataSetChanged();
                    return;
                }
            }
        }
        // Reached when the result, its model or the form model is null.
        this.onFailure(new Throwable("something is wrong"));
    }

    /**
     * Failure only clears the progress indicator. The existing form data and adapter are left as
     * they were.
     */
    public final void onFailure(final Throwable t) {
        GetQuoteFormBuilderFragment.setProgressVisible(this.presenter, false);
    }
}
