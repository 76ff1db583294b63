/*
 * A single shared Query instance with no data of its own.
 */
package app.query;

public final class IdleQuery extends Query {
    public static final IdleQuery INSTANCE = new IdleQuery();
}
