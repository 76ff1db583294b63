package app.moremenu;

public abstract class InputPatterns {
    /**
     * Allows ASCII letters in either case, hyphen and whitespace only. The * also admits the empty
     * string.
     */
    public static final xu.g_2 namePattern = new xu.g_2("^[a-zA-Z\\-\\s]*$");
}
