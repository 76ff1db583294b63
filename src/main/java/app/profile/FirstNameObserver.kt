/*
 * Uses the same index scheme for NameChangeModel: 0 notifies the enable binding id, 1 the
 * first-name id, and any other index the last-name id. Both name branches then call updateEnable
 * to recompute the flag.
 */
package app.profile

class FirstNameObserver(
    private val model: NameChangeModel,
    private val index: Int,
) : (Any?) -> Any? {
    fun onValueChanged(s: String) {
        when (index) {
            // binding id of newFirstName
            1 -> {
                model.notifyPropertyChanged(123)
                NameChangeModel.updateEnable(model)
            }
            // binding id of newLastName
            else -> {
                model.notifyPropertyChanged(124)
                NameChangeModel.updateEnable(model)
            }
        }
    }

    override fun invoke(event: Any?): Any? {
        when (index) {
            // binding id of enable
            0 -> {
                event as Boolean
                model.notifyPropertyChanged(29)
            }
            // A non-String event throws ClassCastException.
            1 -> onValueChanged(event as String)
            else -> onValueChanged(event as String)
        }
        return kotlin.Unit
    }
}
