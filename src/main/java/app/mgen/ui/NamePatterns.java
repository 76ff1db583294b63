package app.mgen.ui;

import kotlin.text.Regex;

/**
 * The star quantifier also matches an empty string, so callers check for emptiness themselves.
 */
public abstract class NamePatterns {
    // Latin letters, hyphens and whitespace only
    public static final Regex namePattern = new Regex("^[a-zA-Z\\-\\s]*$");
}
