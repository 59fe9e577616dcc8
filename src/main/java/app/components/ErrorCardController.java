package app.components;

import android.view.View;
import android.widget.TextView;

/**
 * The error card row: shows the validation errors on the screen's DataBus, and hides itself
 * while there are none.
 */
public final class ErrorCardController extends BoostContext {
    public final ErrorCardFactory factory;

    public ErrorCardController(ErrorCardFactory factory) {
        this.factory = factory;
    }

    @Override
    public void bind(View view, ComponentBindingSpec componentBindingSpec) {
        super.bind(view, componentBindingSpec);
        ((TextView) view).setText(this.factory.format(this.dataBus.validationErrors));
        view.setVisibility(this.dataBus.validationErrors.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
