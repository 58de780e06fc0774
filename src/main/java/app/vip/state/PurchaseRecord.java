package app.vip.state;

/** A saved one-time purchase as the repository reads it back: type, purchase info, purchase detail. */
public final class PurchaseRecord {
    public String type;
    public String purchaseInfo;
    public String purchaseDetail;
}
