package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Takes the lifetime (A0Q, the answer's 1321) and daily (A0U, 1322) budgets that query #17
 * recommends for a boosted call to action, and rewrites the editor's summary with them.
 */
public final class BoostedCtaAsyncCallback implements FutureCallback<Object> {
    public final BudgetEditor editor;

    public BoostedCtaAsyncCallback(BudgetEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onSuccess(Object result) {
        GSTModelShape1S0000000 answer = (GSTModelShape1S0000000) result;
        this.editor.model.A0Q = answer.A9t(1321);
        this.editor.model.A0U = answer.A9t(1322);
        this.editor.bindingSpec.setLoading(false);
        this.editor.updateSummaryText();
    }

    @Override
    public void onFailure(Throwable t) {
        this.editor.bindingSpec.setLoading(false);
        this.editor.session.logger.warn(getClass(), "Boosted call to action budgets failed: " + t.getMessage());
    }
}
