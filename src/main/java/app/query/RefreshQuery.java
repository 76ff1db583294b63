/*
 * A single shared RefreshBase instance that carries no parameters.
 */
package app.query;

public final class RefreshQuery extends RefreshBase {
    public static final RefreshQuery INSTANCE = new RefreshQuery();
}
