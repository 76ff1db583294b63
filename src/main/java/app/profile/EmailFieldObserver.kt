/*
 * Reacts to value changes for ContactChangeModel's delegates, acting by the index given at
 * construction: 0 notifies the enable id, 1 the new-email id, and any other index the mobile id.
 * The text branches also recompute enable.
 */
package app.profile

class EmailFieldObserver(
    private val model: ContactChangeModel,
    private val index: Int,
) : (Any?) -> Any? {
    fun onValueChanged(s: String) {
        when (index) {
            // binding id of newEmail
            1 -> {
                model.notifyPropertyChanged(122)
                ContactChangeModel.updateEnable(model)
            }
            // binding id of newMobileNumber
            else -> {
                model.notifyPropertyChanged(125)
                ContactChangeModel.updateEnable(model)
            }
        }
    }

    override fun invoke(event: Any?): Any? {
        when (index) {
            // binding id of enable
            0 -> {
                // A non-Boolean value throws ClassCastException here.
                event as Boolean
                model.notifyPropertyChanged(29)
            }
            1 -> onValueChanged(event as String)
            else -> onValueChanged(event as String)
        }
        return kotlin.Unit
    }
}
