package app.components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The ad account row of the boost screen: its title, the account selector with its hint, the
 * payment method, billing date, tax breakdown and political-ad sections, and the add-payment
 * action.
 */
public class BoostAccountView extends LinearLayout {
    public final TextView titleText;
    public final AccountSelectorView accountSelector;
    public final TextView accountHint;
    public final ValueRowView paymentMethodView;
    public final ValueRowView billingView;
    public final View taxDivider;
    public final TaxBreakdownView taxView;
    public final PoliticalAdView politicalView;
    public final TextView addPaymentButton;

    public BoostAccountView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.titleText = new TextView(context);
        this.accountSelector = new AccountSelectorView(context);
        this.accountHint = new TextView(context);
        this.accountHint.setText(R.string.boost_account_switch_hint);
        this.accountHint.setVisibility(GONE);
        this.paymentMethodView = new ValueRowView(context, R.string.boost_payment_method);
        this.billingView = new ValueRowView(context, R.string.boost_billing_date);
        this.taxDivider = new View(context);
        this.taxView = new TaxBreakdownView(context);
        this.politicalView = new PoliticalAdView(context);
        this.addPaymentButton = new TextView(context);
        this.addPaymentButton.setText(R.string.boost_add_payment_method);
        this.addPaymentButton.setVisibility(GONE);
        for (View child : new View[]{this.titleText, this.accountSelector, this.accountHint, this.paymentMethodView, this.billingView, this.taxDivider, this.taxView, this.politicalView, this.addPaymentButton}) {
            addView(child);
        }
    }

    /** Shows the add-payment action with listener, or hides it for null. */
    public void setAddPaymentListener(View.OnClickListener listener) {
        this.addPaymentButton.setOnClickListener(listener);
        this.addPaymentButton.setVisibility(listener == null ? GONE : VISIBLE);
    }
}
