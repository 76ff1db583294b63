/*
 * Passes the ShowTimeModel stored in a tapped view's tag to the widget's listener.
 */
package app.seatmap

import android.view.View
import com.dalnovex.majorcineplex.ui.custom.ShowTimeWidget
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel

/**
 * Mode 0 also moves the selection to the clicked view when the listener accepts the show time.
 */
class ShowTimeClickListener(
    private val widget: ShowTimeWidget,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(
        view: View,
    ) {
        when (mode) {
            0 -> {
                if (widget.listener.onShowTimeSelected(
                        view.tag as ShowTimeModel
                    )
                ) {
                    // The safe call covers the first accepted tap, when nothing is selected yet.
                    // The old view is cleared before the new one is marked.
                    widget.selectedView?.isSelected = false
                    view.isSelected = true
                    widget.selectedView = view
                }
            }

            else -> {
                // Other modes ignore the listener's Boolean result and leave the selection
                // unchanged.
                widget.listener.onShowTimeSelected(
                    view.tag as ShowTimeModel
                )
            }

        }
    }
}
