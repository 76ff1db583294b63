package widgets

import android.content.Context
import android.widget.ArrayAdapter

/** The options of a drop-down widget, each shown as its text. */
open class DropDownAdapter<T>(context: Context, items: List<T>) :
    ArrayAdapter<T>(context, android.R.layout.simple_spinner_item, items) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
