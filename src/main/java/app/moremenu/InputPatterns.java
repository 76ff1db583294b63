/*
 * Allows only ASCII letters, hyphens and whitespace, and matches the empty string.
 */
package app.moremenu;

import kotlin.text.Regex;

public abstract class InputPatterns {
    public static final Regex namePattern = new Regex("^[a-zA-Z\\-\\s]*$");
}
