/*
 * Callback that reports the package's current status to onChanged; state must be an MgenPackage.
 */
package accountmanagement

import com.dalnovex.majorcineplex.domain.models.Mgen

class PackageStatusAction(
    private val onChanged: (mgen: Mgen.Status) -> Unit,
    private val state: PackageInfo2,
) :
    () -> Unit {
    override fun invoke() {
        onChanged((state as MgenPackage).status)
    }
}
