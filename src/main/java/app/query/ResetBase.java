package app.query;

/**
 * Base of the inputs that the cinema list screens hand to their view models.
 */
public abstract class ResetBase {
}
