package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * An ad account's billing type: prepaid when its prepay flag (field 180) is set.
 */
public final class BillingTypeHelper {
    private BillingTypeHelper() {
    }

    public static BillingType fromAccount(GSTModelShape1S0000000 adAccount) {
        return adAccount != null && adAccount.AAA(180) ? BillingType.PREPAY : BillingType.POSTPAY;
    }
}
