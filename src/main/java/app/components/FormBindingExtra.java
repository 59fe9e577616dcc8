package app.components;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * Server-rendered parts that a lead form may carry beside its questions: the context card and
 * the disclaimer, each a component model drawn in place of the plain views.
 */
public class FormBindingExtra {
    public GQLTypeModelWTreeShape1S0000000 contextCardModel;
    public GQLTypeModelWTreeShape1S0000000 disclaimerModel;
    /** The thank-you screen's component, drawn in place of its two text lines. */
    public Component component;
}
