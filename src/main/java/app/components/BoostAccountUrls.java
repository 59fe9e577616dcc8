package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The ad account pages the account row opens, under FbUrls.urlPrefix (this machine unless
 * -Dweb.url says otherwise), each for one account (its id, field 242).
 */
public final class BoostAccountUrls {
    public static final String PREPAID_FUNDS = "ads_payments_prepay";
    public static final String BILLING = "ads_payments_billing";
    public static final String PAYMENT_METHODS = "ads_payments_methods";
    public static final String ADD_PAYMENT_METHOD = "ads_payments_add_method";

    private BoostAccountUrls() {
    }

    public static String forAccount(String page, GSTModelShape1S0000000 adAccount) {
        return StringUtil.concat(FbUrls.urlPrefix, page, "?account=", adAccount.AA9(242));
    }
}
