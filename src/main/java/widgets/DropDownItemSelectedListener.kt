package widgets

import android.view.View
import android.widget.AdapterView
import com.dalnovex.majorcineplex.ui.custom.dropdown.DropDownWidget

/**
 * The drop-down widget's spinner selections: the chosen option's text becomes the widget's
 * selected option, and the widget's listeners get its position.
 */
class DropDownItemSelectedListener(private val widget: DropDownWidget) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        widget.selectedOption = parent?.getItemAtPosition(position)?.toString().orEmpty()
        widget.getListeners().forEach { it(position) }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
