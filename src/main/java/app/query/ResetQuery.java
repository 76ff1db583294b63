/*
 * A single shared ResetBase instance that carries no parameters.
 */
package app.query;

public final class ResetQuery extends ResetBase {
    public static final ResetQuery INSTANCE = new ResetQuery();
}
