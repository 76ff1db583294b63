/*
 * Holds a function reference to setMobileFormatModifier so delegates can receive it.
 */
package signin

import utils.setMobileFormatModifier

object MobileFormatReference {
    val modifierRef = ::setMobileFormatModifier
}
