package app.generation

import androidx.fragment.app.Fragment
import androidx.core.os.BundleCompat
import com.dalnovex.majorcineplex.domain.models.Mgen

/**
 * The M-Gen status the status screen shows: the "status" argument it was opened with (NONE when
 * missing).
 */
class MgenStatusStateFactory(private val fragment: Fragment) : () -> Mgen.Status {
    override fun invoke(): Mgen.Status =
        fragment.arguments?.let { BundleCompat.getSerializable(it, "status", Mgen.Status::class.java) } ?: Mgen.Status.NONE
}
