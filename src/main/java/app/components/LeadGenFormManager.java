package app.components;

import android.os.Bundle;

import com.facebook.graphql.model.GraphQLStoryActionLink;

/**
 * Puts a lead form (the ad's action link and the form model with its ad) into the arguments of
 * the form's screens and reads it back from them.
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

    public FormData2 createFormData(Bundle arguments) {
        return new FormData2((GraphQLStoryActionLink) arguments.getSerializable(ACTION_LINK), (FormModel) arguments.getSerializable(FORM_MODEL));
    }
}
