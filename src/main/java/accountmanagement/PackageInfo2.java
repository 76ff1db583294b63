/*
 * Common contract for account package entries: a key plus icon and name resource ids.
 */
package accountmanagement;

public abstract class PackageInfo2 {

    public abstract int getIconRes();

    public abstract int getKey();

    public abstract int getNameRes();
}
