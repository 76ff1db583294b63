/*
 * Handles a tap on the saved card at position i and keeps at most one card selected. The view
 * model's selectedPosition, where -1 means none, decides the case: tapping the selected card
 * clears it, and tapping another card moves the selection there and shows the footer.
 */
package app.moremenu

import com.dalnovex.majorcineplex.ui.moremenu.fragment.UpdateSavedCardsFragment
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel
import app.databinding.ListActionBinding

class SavedCardSelectionRef(
    private val receiver: UpdateSavedCardsFragment
) : (SavedCardListModel, Int) -> Unit {

    override fun invoke(p: SavedCardListModel, i: Int) {
        val viewModel = this@SavedCardSelectionRef.receiver.getViewModel()
        // Example: with card 2 selected, tapping 2 clears it, while tapping 5 instead unmarks 2,
        // stores 5 and its card, and marks 5.
        if (i == viewModel.selectedPosition) {
            this@SavedCardSelectionRef.receiver.resetSelection()
            (this@SavedCardSelectionRef.receiver.getAdapter().currentList[i] as SavedCardListModel).isSelected = false
            this@SavedCardSelectionRef.receiver.getAdapter()
                .notifyItemChanged(i)
        } else {
            (this@SavedCardSelectionRef.receiver.getBinding() as ListActionBinding)
                .setShowFooter(true)
            if (viewModel.selectedPosition != -1) {
                (this@SavedCardSelectionRef.receiver.getAdapter().currentList[viewModel.selectedPosition] as SavedCardListModel).isSelected = false
                this@SavedCardSelectionRef.receiver.getAdapter()
                    .notifyItemChanged(viewModel.selectedPosition)
            }
            viewModel.selectedPosition = i
            viewModel.selectedCard = p
            (this@SavedCardSelectionRef.receiver.getAdapter().currentList[i] as SavedCardListModel).isSelected = true
            this@SavedCardSelectionRef.receiver.getAdapter()
                .notifyItemChanged(i)
        }
    }
}
