/*
 * Exposes one static shared instance whose mutable cachedValue slot starts as null.
 */
package app.binding.adapter;

public final class InstanceHolder {
    public CachedValue cachedValue = null;
    static {
        instance = new InstanceHolder();
    }
    public final static InstanceHolder instance;
}
