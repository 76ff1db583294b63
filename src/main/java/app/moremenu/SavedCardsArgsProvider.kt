/*
 * Serves UpdateSavedCardsFragment by kind. Kind 0 builds the card list adapter with
 * SavedCardSelectionRef as its tap handler, and kind 1 returns the cards passed under
 * key_saved_cards or an empty list. Kind 2 posts ConfirmClicked to the view model's actions and
 * any kind above 2 posts CancelClicked, both returning Unit.
 */
package app.moremenu

import app.nextticket.compose.CardListAdapter
import com.dalnovex.majorcineplex.ui.moremenu.fragment.UpdateSavedCardsFragment
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel
import savedcards.CancelClicked
import savedcards.ConfirmClicked
import androidx.core.os.BundleCompat

class SavedCardsArgsProvider(
    private val kind: Int,
    private val fragment: UpdateSavedCardsFragment
) : () -> Any? {

    override fun invoke(): Any? {
        val confirm = ConfirmClicked
        val cancel = CancelClicked
        when (kind) {
            0 -> {
                val owner = fragment
                return CardListAdapter(SavedCardSelectionRef(owner))
            }
            1 -> {
                return fragment.arguments
                    ?.let { args ->
                        BundleCompat.getParcelableArrayList(args, "key_saved_cards", SavedCardListModel::class.java)
                    }
                    ?: emptyList<SavedCardListModel>()
            }
            // Kind 2 leaves this when without returning, so the second when below posts
            // ConfirmClicked for it.
            2 -> {
            }
            else -> {
                when (kind) {
                    2 -> fragment.getViewModel().actions.setValue(confirm)
                    else -> fragment.getViewModel().actions.setValue(cancel)
                }
                return Unit
            }
        }
        when (kind) {
            2 -> fragment.getViewModel().actions.setValue(confirm)
            else -> fragment.getViewModel().actions.setValue(cancel)
        }
        return Unit
    }
}
