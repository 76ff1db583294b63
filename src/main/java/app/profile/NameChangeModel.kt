/*
 * Form state for changing a person's name. The first- and last-name delegates each report edits to
 * a FirstNameObserver, which calls updateEnable, so the enable flag tracks the current input
 * against originalFirstName and originalLastName. Unlike ContactChangeModel, the name delegates
 * get no transformer.
 */
package app.profile

import app.binding.ObservableDelegate
import androidx.databinding.BaseObservable

class NameChangeModel : BaseObservable() {
    private val newFirstNameDelegate: ObservableDelegate<String>
    private val newLastNameDelegate: ObservableDelegate<String>
    private val enableDelegate: ObservableDelegate<Boolean>

    var originalFirstName: String = ""

    var originalLastName: String = ""

    var extraText: String = ""

    init {
        val initialFirstName = ""
        val firstNameListener = FirstNameObserver(this, 1)
        this.newFirstNameDelegate = ObservableDelegate(initialFirstName, firstNameListener)

        val initialLastName = ""
        val lastNameListener = FirstNameObserver(this, 2)
        this.newLastNameDelegate = ObservableDelegate(initialLastName, lastNameListener)

        this.enableDelegate = ObservableDelegate(false, FirstNameObserver(this, 0))
    }

    var newFirstName: String by newFirstNameDelegate

    var newLastName: String by newLastNameDelegate

    var enable: Boolean by enableDelegate

    companion object {
        @JvmStatic
        fun updateEnable(model: NameChangeModel) {
            val newFirstName: String = model.newFirstName
            val validFirst = !newFirstName.isBlank()

            val newLastName: String = model.newLastName
            val validLast = !newLastName.isBlank()

            val anyChanged = validFirst && validLast &&
                (model.originalFirstName != model.newFirstName ||
                 model.originalLastName != model.newLastName)

            model.enable = anyChanged
        }
    }
}
