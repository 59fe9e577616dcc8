package app.components;

import android.os.Bundle;

import com.facebook.graphql.model.GraphQLStoryActionLink;

/**
 * Carries an opened lead form between its screens: the form's arguments hold its action link and
 * form model, and each screen makes its FormData2 from them.
 */
public final class LeadGenFormManager {
    public static final String ACTION_LINK = "lead_gen_action_link";
    public static final String FORM_MODEL = "lead_gen_form_model";
    public LeadGenFormManager(InjectorLike injector) {
    }

    public static Bundle createBundle(FormData2 formData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ACTION_LINK, formData.actionLink);
        bundle.putSerializable(FORM_MODEL, formData.model);
        return bundle;
    }

    public FormData2 createViewModel(Bundle arguments) {
        return new FormData2((GraphQLStoryActionLink) arguments.getSerializable(ACTION_LINK), (FormModel) arguments.getSerializable(FORM_MODEL));
    }
}
