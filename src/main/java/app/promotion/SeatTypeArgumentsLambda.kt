/*
 * Provides the seat selector dialog's values by kind: kind 0 builds the seat type adapter, whose
 * clicks go to kind 6 of FragmentFunctionReference, and any other kind reads the parcelable seat
 * type list, or an empty list when it is absent.
 */
package app.promotion

import app.redemption.SeatTypeAdapter
import com.dalnovex.majorcineplex.domain.models.PromoTicketTypeModel
import kotlin.jvm.functions.Function0
import androidx.core.os.BundleCompat

class SeatTypeArgumentsLambda(private val kind: Int, private val fragment: SeatSelectorDialogFragment) : Function0<Any?> {
    // The dialog's own argument order: the dialog first, then the kind.
    constructor(fragment: SeatSelectorDialogFragment, kind: Int) : this(kind, fragment)

    override fun invoke(): Any? = when (kind) {
        0 -> SeatTypeAdapter(FragmentFunctionReference(6, fragment))
        else -> fragment.arguments?.let { current -> BundleCompat.getParcelableArrayList(current, "seat_type_list", PromoTicketTypeModel::class.java) } ?: emptyList<PromoTicketTypeModel>()
    }

}
