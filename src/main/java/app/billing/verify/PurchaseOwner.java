package app.billing.verify;

/**
 * What a purchase record reports: an active subscription, no subscription, an owned one-time
 * product, or no one-time product. The order is the one the purchase collector switches on.
 */
public enum PurchaseOwner {
    SUBS_ACTIVE,
    SUBS_NONE,
    INAPP_OWNED,
    INAPP_NONE
}
