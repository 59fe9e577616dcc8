/*
 * Handles a pick in the ad account spinner by finding the account at the picked position and
 * storing its id in the data model, then logging the switch and dispatching AdAccountChangedEvent.
 */
package app.components;

import android.view.View;
import android.widget.AdapterView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Selects the picked ad account in the data model and tells the other components.
 */
public class AdAccountSelectedListener implements AdapterView.OnItemSelectedListener {
    private final BoostAccountComponent component;

    public AdAccountSelectedListener(BoostAccountComponent component) {
        this.component = component;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String previousAccountId = this.component.dataModel.A04();
        // The position indexes adAccounts directly, so the spinner's items must be in the same
        // order as that list.
        String accountId = ((GSTModelShape1S0000000) this.component.adAccounts.get(position)).AA9(272);
        // Picking the already selected account does nothing, with no log and no event.
        if (StringUtil.equal(previousAccountId, accountId)) {
            return;
        }
        // The id is set before logging and dispatch, so both run after the model holds the new
        // account.
        this.component.dataModel.A0j = accountId;
        BoostAccountComponent.logAccountChange(this.component, previousAccountId, accountId);
        this.component.dataBus.dispatch(new AdAccountChangedEvent(previousAccountId, accountId));
    }

    /**
     * Clearing the selection keeps the previous account selected.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
