/*
 * Holds the membership form's bindable state in three observable delegates. Each delegate is
 * paired with a MembershipChangeListener whose index picks that property's notification, and the
 * listeners receive this instance during construction.
 */
package signin

import androidx.databinding.BaseObservable
import app.binding.ObservableDelegate
import model.MemberItem

class MembershipViewModel : BaseObservable(), MemberItem {

    /**
     * Index 1 makes a number change also recompute linkEnabled.
     */
    private val memberShipNumberState = ObservableDelegate("", MembershipChangeListener(1, this))

    var memberShipNumber: String by memberShipNumberState

    private val linkEnabledState = ObservableDelegate(false, MembershipChangeListener(0, this))

    var linkEnabled: Boolean by linkEnabledState

    private val showErrorState = ObservableDelegate(false, MembershipChangeListener(2, this))

    var showError: Boolean by showErrorState

    /** The number typed in, as the member-link click listeners read it (MemberItem). */
    override fun getMemberShipNumber2(): String = memberShipNumber
}
