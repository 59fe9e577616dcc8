/*
 * Keeps at most one pending CtaData and sends it to the server as a GraphQL mutation.
 * sendCtaMutation copies each CtaData field into a call input, attaches it as the mutation's
 * "input" and submits it through the MutationClient's executor. flushPending sends the stored
 * request, if there is one, and then clears it.
 */
package app.components;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class CtaUpdater {
    public static ScopeHolder scopeHolder;
    /**
     * Pending payload for flushPending; null means there is nothing to send.
     */
    public CtaData request;
    public ScopedProvider $ul_mInjectionContext;

    public CtaUpdater(InjectorContext injectorContext) {
        this.$ul_mInjectionContext = new ScopedProvider(3, injectorContext);
    }

    /**
     * Copies every CtaData field whether or not it is null, and discards the value that mutate
     * returns.
     */
    public static void sendCtaMutation(CtaUpdater ctaUpdater, CtaData ctaData) {
        MutationClient mutationClient = (MutationClient) ServiceLocator.get(2, 49161, ctaUpdater.$ul_mInjectionContext);
        GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(301);
        gQLCallInputCInputShape1S0000000.A0G(ctaData.action, 51);
        gQLCallInputCInputShape1S0000000.A0G(ctaData.gameId, 97);
        gQLCallInputCInputShape1S0000000.A0A("cta", ctaData.cta);
        gQLCallInputCInputShape1S0000000.A0G(ctaData.strategy, 241);
        gQLCallInputCInputShape1S0000000.A0A("image", ctaData.image);
        gQLCallInputCInputShape1S0000000.A0G(ctaData.text, 59);
        gQLCallInputCInputShape1S0000000.A0A("extra", ctaData.extra);
        gQLCallInputCInputShape1S0000000.A0G(ctaData.template, 216);
        CtaMutation ctaMutation = new CtaMutation();
        ((GraphQlMutationBase) ctaMutation).setParam("input", gQLCallInputCInputShape1S0000000);
        mutationClient.executor.mutate(new GraphQLRequest(ctaMutation));
    }

    /**
     * request is cleared even when it was already null, so a second call with no new request in
     * between sends nothing.
     */
    public final void flushPending() {
        CtaData ctaData = this.request;
        if (ctaData != null) {
            sendCtaMutation(this, ctaData);
        }
        this.request = null;
    }
}
