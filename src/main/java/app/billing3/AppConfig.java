package app.billing3;

/** Names of the billing code's shared preferences. */
public final class AppConfig {
    /** Multi-process preferences that remember which process owns the purchase flow. */
    public static final String prefsName = "billing_process_prefs";
    /** Name of the billing cache, set when the repository is initialized. */
    public static String configName;

    private AppConfig() {
    }
}
