package widgets;

/** The text patterns as the home screen reaches them; the static state lives in go.TextPatterns. */
public abstract class TextPatterns extends go.TextPatterns {
}
