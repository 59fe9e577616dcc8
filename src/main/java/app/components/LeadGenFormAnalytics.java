/*
 * Lazily creates an application-scoped analytics singleton that holds an event logger and a
 * session store. It also builds the string parameter map that goes with lead-gen form log events.
 * getInstance uses double-checked locking on the volatile field. When ScopeGuard.enter returns
 * null, nothing is created and the current, possibly null, instance is returned.
 */
package app.components;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class LeadGenFormAnalytics {
    public static volatile LeadGenFormAnalytics instance;
    public final ComposerLauncher2 eventLogger;
    public final SessionStore sessionStore;

    private LeadGenFormAnalytics(InjectorLike injectorLike) {
        this.eventLogger = ComposerLauncher2.getInstance(injectorLike);
        this.sessionStore = SessionStore.getInstance(injectorLike);
    }

    public static final LeadGenFormAnalytics getInstance(InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (LeadGenFormAnalytics.class) {
                ScopeGuard enter = ScopeGuard.enter(instance, injectorLike);
                if (enter != null) {
                    try {
                        // Dependencies are resolved from the application injector, not from the
                        // injector the caller passed in.
                        InjectorLike applicationInjector = injectorLike.getApplicationInjector();
                        instance = new LeadGenFormAnalytics(applicationInjector);
                    } finally {
                        // exit runs in finally, so the scope is left even when construction
                        // throws.
                        enter.exit();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * All values are strings: the field count in decimal, for example 5 fields gives "5", and the
     * flags as "true" or "false". formData2, its form model and adInfo must all be
     * non-null.
     */
    public static Map buildLogParams(FormData2 formData2) {
        HashMap hashMap = new HashMap<>();
        // ad_id, leadgen_data_id and page_id are stored exactly as returned and may be null, which
        // HashMap accepts as values.
        hashMap.put("ad_id", formData2.model.adInfo.getAdId());
        hashMap.put("leadgen_data_id", formData2.model.leadgenDataId);
        hashMap.put("page_id", formData2.model.pageId);
        hashMap.put("form_field_count", String.valueOf(formData2.getFormModel().fields.size()));
        hashMap.put("has_custom_questions", formData2.getFormModel().hasCustomQuestions() ? "true" : "false");
        hashMap.put("has_context_card", formData2.hasContextCard() ? "true" : "false");
        hashMap.put("has_custom_disclaimer", formData2.hasCustomDisclaimer() ? "true" : "false");
        return hashMap;
    }
}
