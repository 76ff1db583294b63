package app.consent

import app.binding.ObservableDelegate
import app.dispatch.DispatchLambda
import app.model.ObservableModel

class ConsentPurpose(
    val purposeId: String,
    val purpose: String,
    val isRequired: Boolean
) : ObservableModel() {
    @JvmField
    var checked: Boolean = false

    /**
     * Assigning isError notifies observers through the delegate; assigning checked does not.
     */
    var isError: Boolean by ObservableDelegate(false, DispatchLambda(this, 26))
}
