/*
 * Three shared function objects, told apart by identity, each do a different job on an untyped
 * input: return a package's key, pin a constraint scope to its parent, or return null.
 */
package accountmanagement

import androidx.constraintlayout.compose.ConstrainScope

class AccountMapper : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        // Matching uses equals, which for this class is identity, so any instance other than the
        // three below returns null.
        when (this) {
            loyaltyPackageMapper -> return (input as PackageInfo2).key
            constraintBlock -> {
                val constraints = input as ConstrainScope
                constraints.top.linkTo(constraints.parent.top)
                constraints.start.linkTo(constraints.parent.start)
                constraints.end.linkTo(constraints.parent.end)
                return Unit
            }
            nullMapper -> return null
        }
        return null
    }

    companion object {
        val loyaltyPackageMapper: AccountMapper = AccountMapper()
        val constraintBlock: AccountMapper = AccountMapper()
        val nullMapper: AccountMapper = AccountMapper()
    }
}
