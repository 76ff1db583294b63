package config;

/**
 * Switches for what the app reports.
 */
public final class AppFlags {
    /** Whether registration events are also sent to Branch. The app sends them. */
    public static boolean trackingEnabled = true;

    private AppFlags() {
    }
}
