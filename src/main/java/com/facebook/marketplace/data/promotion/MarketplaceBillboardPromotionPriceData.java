package com.facebook.marketplace.data.promotion;

/**
 * A marketplace billboard promotion's price data; no line reads what it holds.
 */
public final class MarketplaceBillboardPromotionPriceData {
}
