package secureprefs

/**
 * The encrypted preferences' master key: its Android keystore alias and the spec it was made from.
 */
class MasterKey(@JvmField val keyAlias: String, @JvmField val keyGenParameterSpec: Any?)
