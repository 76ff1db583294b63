package signin

import androidx.databinding.BaseObservable
import app.binding.ObservableDelegate

class MembershipViewModel : BaseObservable() {

    /**
     * Index 1 ties number edits to recomputing linkEnabled.
     */
    private val memberShipNumberState = ObservableDelegate("", MembershipChangeListener(1, this))

    var memberShipNumber: String by memberShipNumberState

    private val linkEnabledState = ObservableDelegate(false, MembershipChangeListener(0, this))

    var linkEnabled: Boolean by linkEnabledState

    /**
     * Index 2 only notifies; nothing else derives from showError.
     */
    private val showErrorState = ObservableDelegate(false, MembershipChangeListener(2, this))

    var showError: Boolean by showErrorState
}
