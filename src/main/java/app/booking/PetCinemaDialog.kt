/*
 * A bottom sheet that inflates the pet terms layout and fills its RecyclerView with the terms list
 * from ConfigSource. The list is fetched in a coroutine launched once the view exists.
 */
package app.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.OrderConfirmDiffCallback
import app.error.DataError
import app.pet.PetContentAdapter
import app.repository.ConfigSource
import com.dalnovex.majorcineplex.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/** The pet cinema terms and service sheet (BaseFragment.showPetCinemaDialog). */
class PetCinemaDialog : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pet_terms_details, container, false)

    /** Lists the pet cinema terms the backend sends (ConfigSource.getPetCinemaTerms). */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = PetContentAdapter(OrderConfirmDiffCallback())
        view.findViewById<RecyclerView>(R.id.rvPetContent).adapter = adapter
        // The coroutine is tied to the view's lifecycle, so it is cancelled when the view is
        // destroyed. Only a DataError result submits its data as the list; any other result leaves
        // the list empty.
        viewLifecycleOwner.lifecycleScope.launch {
            (get<ConfigSource>().getPetCinemaTerms() as? DataError)?.let { adapter.submitList(it.data as List<*>?) }
        }
    }
}
