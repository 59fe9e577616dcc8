/*
 * Maps each in-app purchase event to the string it is logged under. The events come in stages:
 * initialization, the store connection and its fetched purchases, synchronization, purchase and
 * its verification, external consumption, and subscription intent creation. Each stage has its
 * start, success or failure. The last two constants name keys of extra values, not events.
 */
package app.components;

/**
 * The events of the in-app purchase flow and the extra keys they carry, by their logged names.
 */
public enum AnalyticsAction {
    ACTION_INITIALIZATION_STARTED("payments_initialization_started"),
    ACTION_INITIALIZATION_SUCCESS("payments_initialization_success"),
    ACTION_INITIALIZATION_FAILED("payments_initialization_failed"),
    ACTION_STORE_INIT_CONNECTION_ESTABLISHED("payments_store_init_connection_established"),
    ACTION_STORE_INIT_CONNECTION_FAILED("payments_store_init_connection_failed"),
    ACTION_STORE_INIT_PURCHASES_FETCHED("payments_store_init_purchases_fetched"),
    ACTION_STORE_INIT_PURCHASES_FAILED("payments_store_init_purchases_failed"),
    ACTION_SYNCHRONIZATION_INITIATED("payments_synchronization_initiated"),
    ACTION_SYNCHRONIZATION_SUCCESS("payments_synchronization_success"),
    ACTION_SYNCHRONIZATION_FAILED("payments_synchronization_failed"),
    ACTION_PURCHASE_INITIATED("payments_purchase_initiated"),
    ACTION_PURCHASE_SUCCESS("payments_purchase_success"),
    ACTION_PURCHASE_FAILED("payments_purchase_failed"),
    ACTION_PURCHASE_VERIFICATION_SUCCESS("payments_purchase_verification_success"),
    ACTION_PURCHASE_VERIFICATION_FAILED("payments_purchase_verification_failed"),
    ACTION_EXTERNAL_CONSUME_INITIATED("payments_external_consume_initiated"),
    ACTION_EXTERNAL_CONSUME_SUCCESS("payments_external_consume_success"),
    ACTION_EXTERNAL_CONSUME_FAILED("payments_external_consume_failed"),
    ACTION_CREATE_SUBSCRIPTION_INTENT_INITIATED("payments_create_subscription_intent_initiated"),
    ACTION_CREATE_SUBSCRIPTION_INTENT_SUCCESS("payments_create_subscription_intent_success"),
    ACTION_CREATE_SUBSCRIPTION_INTENT_FAILED("payments_create_subscription_intent_failed"),
    /**
     * Unlike those above, these two name keys of values sent with an event.
     */
    IS_MOCK_PURCHASE("is_mock_purchase"),
    SOURCE("source");

    /**
     * The logged string; each constant's differs, and every event's begins with payments_.
     */
    public final String value;

    AnalyticsAction(String value) {
        this.value = value;
    }
}
