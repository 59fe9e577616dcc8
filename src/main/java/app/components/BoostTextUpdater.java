/*
 * Handles PromotionInfoHolderA events, the event class its base declares. It rereads the holder's
 * model and view on every event, so a later bindDataModel or bind call is reflected in the next
 * refresh.
 */
package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

// Rebuilds the text of the bound BoostPostViewHolder's view when the model has header text
public final class BoostTextUpdater extends BoostRowSpecBaseD {

    public final BoostPostViewHolder holder;

    public BoostTextUpdater(BoostPostViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onEvent(Event event) {
        BoostPostViewHolder spec = this.holder;
        AdInterfacesBoostedComponentDataModel model = spec.model;
        // Models without header text leave the view's current text untouched.
        if (model.headerText == null) {
            return;
        }
        AnimatedTextBase textView = spec.textView;
        // Uses the same inputs as BoostPostViewHolder.bind, so the refreshed text matches what a
        // fresh bind would show.
        String text = BoostTextHelper.buildText(model, textView.getContext(), this.holder.textView.getResources());
        textView.setText(text);
    }
}
