/*
 * Switches to the main dispatcher so updatePromotionLists runs on the UI thread, then suspends
 * until it finishes.
 */
package app.promotion

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PromotionFragment.promotionListCoroutine(promotionList: List<*>, partlist: List<*>) {
    withContext(Dispatchers.Main) {
        updatePromotionLists(promotionList, partlist)
    }
}
