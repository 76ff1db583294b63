package app.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalnovex.majorcineplex.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The pet cinema terms and service sheet (BaseFragment.showPetCinemaDialog). */
class PetCinemaDialog : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pet_terms_details, container, false)
}
