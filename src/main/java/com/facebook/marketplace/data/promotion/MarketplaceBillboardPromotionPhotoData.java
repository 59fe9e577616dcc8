package com.facebook.marketplace.data.promotion;

/**
 * A marketplace billboard promotion's photo data; no line reads what it holds.
 */
public final class MarketplaceBillboardPromotionPhotoData {
}
