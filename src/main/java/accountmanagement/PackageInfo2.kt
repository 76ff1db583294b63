/*
 * Common base of the account screen's package cards: key, icon and name.
 */
package accountmanagement

abstract class PackageInfo2 {
    abstract val iconRes: Int
    abstract val key: Int
    abstract val nameRes: Int
}
