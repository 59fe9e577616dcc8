package com.facebook.payments.currency;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import app.components.CurrencyFormats;

/**
 * An amount of money in one currency, formatted for a locale.
 */
public class CurrencyAmount {
    public final String currencyCode;
    public final BigDecimal amount;

    public CurrencyAmount(String currencyCode, BigDecimal amount) {
        this.currencyCode = currencyCode;
        this.amount = amount;
    }

    /** The amount read from its decimal text (the locale formats it later). */
    public static CurrencyAmount A03(Locale locale, String currencyCode, String amount) {
        return new CurrencyAmount(currencyCode, new BigDecimal(amount));
    }

    /** True for an amount of zero in the currency's digits. */
    public boolean A0F() {
        Currency currency = Currency.getInstance(this.currencyCode);
        return this.amount.setScale(Math.max(currency.getDefaultFractionDigits(), 0), java.math.RoundingMode.HALF_UP).signum() == 0;
    }

    /** The amount with the currency's symbol and digits in locale. */
    public String A0D(Locale locale, CurrencyFormats format) {
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale);
        numberFormat.setCurrency(Currency.getInstance(this.currencyCode));
        return numberFormat.format(this.amount);
    }
}
