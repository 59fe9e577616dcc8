/*
 * Binds a boosted component model to an AnimatedTextBase view. bindDataModel stores the model.
 * bind casts the view, sets text that BoostTextHelper builds from the stored model, and on the
 * first bind registers a BoostTextUpdater on the event bus so later events can refresh that text.
 * bind reads the stored model, so bindDataModel is expected to run before it.
 */
package app.components;

import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class BoostPostViewHolder extends BoostContext {

    public AdInterfacesBoostedComponentDataModel model;

    public AnimatedTextBase textView;

    private BoostTextUpdater textUpdater;

    @Override
    public final void bindDataModel(AdInterfacesBoostedComponentDataModel boostModel) {
        this.model = boostModel;
    }

    @Override
    public final void bind(View view, ComponentBindingSpec spec) {
        // The view must be an AnimatedTextBase, or this cast throws ClassCastException.
        AnimatedTextBase animatedTextBase = (AnimatedTextBase) view;
        super.bind(animatedTextBase, spec);
        this.textView = animatedTextBase;
        String text = BoostTextHelper.buildText(this.model, animatedTextBase.getContext(), this.textView.getResources());
        animatedTextBase.setText(text);
        // The first bind registers an updater that later rebuilds text from this holder's current
        // model.
        if (this.textUpdater == null) {
            this.textUpdater = new BoostTextUpdater(this);
            this.eventBus.register(this.textUpdater);
        }
    }
}
