package app.mgen.ui;

/**
 * The star quantifier also matches an empty string, so callers check for emptiness themselves.
 */
public abstract class NamePatterns {
    // Latin letters, hyphens and whitespace only
    public static final xu.g_2 namePattern = new xu.g_2("^[a-zA-Z\\-\\s]*$");
}
