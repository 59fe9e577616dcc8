package com.facebook.marketplace.data.promotion;

/**
 * A marketplace billboard promotion's itemcontent data; no line reads what it holds.
 */
public final class MarketplaceBillboardPromotionItemContentData {
}
