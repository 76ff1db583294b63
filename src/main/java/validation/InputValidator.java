package validation;

/**
 * Checks a text field's value when the field loses focus (TextInputLayout). NONE accepts anything.
 */
public interface InputValidator {
    InputValidator NONE = text -> {
    };

    void validate(String text);
}
