package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Takes a refreshed ad account list (the holder of the data model's A0L) into the boost model and
 * shows the selected account again. When the selected account is still missing, or the fetch
 * failed, the first lookup's failure is reported.
 */
public class AdAccountRefreshCallback implements FutureCallback {
    private final BoostAccountComponent component;
    private final IllegalArgumentException lookupFailure;

    public AdAccountRefreshCallback(BoostAccountComponent component, IllegalArgumentException lookupFailure) {
        this.component = component;
        this.lookupFailure = lookupFailure;
    }

    @Override
    public void onSuccess(Object accounts) {
        GSTModelShape1S0000000 refreshed = (GSTModelShape1S0000000) accounts;
        GSTModelShape1S0000000 list = refreshed == null ? null : refreshed.A9t(36);
        boolean found = false;
        for (Object account : list == null ? java.util.Collections.emptyList() : list.AA7(272)) {
            found |= StringUtil.equal(((GSTModelShape1S0000000) account).AA9(272), this.component.dataModel.A04());
        }
        if (!found) {
            onFailure(this.lookupFailure);
            return;
        }
        this.component.dataModel.A0L = refreshed;
        this.component.adAccounts = list.AA7(272);
        this.component.dataBus.post(BoostEvents.ACCOUNT_REFRESH, refreshed);
        BoostAccountComponent.updateTaxInfo(this.component);
    }

    @Override
    public void onFailure(Throwable t) {
        this.component.dataBus.errorReporter.softReport(BoostAccountComponent.class.getSimpleName(), "Ad account refresh failed", this.lookupFailure);
    }
}
