package util;

/** Builds the messages of the exceptions that the binding mapper throws. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** The message followed by the value that was found (String.valueOf, so null reads "null"). */
    public static String concat(String message, Object value) {
        return message + value;
    }
}
