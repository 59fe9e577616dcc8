/*
 * Row view that combines a title, a description and a toggle. The constructor inflates a themed
 * layout into itself and fills a view stub. It then looks up the three child views and attaches
 * listeners, built with this view, to the toggle's checked changes and to clicks on the whole row.
 */
package com.facebook.groups.widget.preferenceview;

import app.components.FormComponentView;
import app.components.ScopedProvider;
import app.components.ServiceLocator;
import app.components.SwitchCheckedListener;
import app.components.SwitchClickListener;
import app.components.SwitchListener;
import app.components.ViewFinder3;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class SwitchWithDescriptionView extends FormComponentView {
    public boolean checkable = true;
    public SwitchListener switchListener;
    public TextView descriptionView;
    public TextView titleView;
    public CompoundButton switchView;
    public ScopedProvider injectionHelper;

    public SwitchWithDescriptionView(Context context) {
        super(context);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        injectionHelper = new ScopedProvider(1, serviceLocator);
        // The layout is inflated with a theme wrapped around the given context and is attached
        // directly to this view.
        LayoutInflater.from(new ContextThemeWrapper(context, 2132672594)).inflate(2132411173, this, true);

        ViewStub stub = (ViewStub) ViewFinder3.requireView(this, 2131367895);
        // The stub's layout is set before it inflates, and every lookup below runs afterwards, so
        // the lookups search the completed hierarchy.
        stub.setLayoutResource(2132346521);
        stub.inflate();
        ViewFinder3.requireView(this, 2131369750);

        titleView = (TextView) ViewFinder3.requireView(this, 2131369747);
        descriptionView = (TextView) ViewFinder3.requireView(this, 2131369746);
        switchView = (CompoundButton) ViewFinder3.requireView(this, 2131367894);
        switchView.setOnCheckedChangeListener(new SwitchCheckedListener(this));
        setOnClickListener(new SwitchClickListener(this));
    }

}
