package flags;

/**
 * Process-wide switches of how the app runs.
 */
public final class AppFlags {
    /**
     * True when the payment screens run embedded in a host that owns the back press and the
     * loading display: they then add no back-press callback, bind no saved card and check the
     * order in the background. The app on its own runs with it false.
     */
    public static boolean isEmbeddedMode = false;

    private AppFlags() {
    }
}
