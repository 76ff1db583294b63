/*
 * Predicate over list items: variant 0 matches view type 1009, and any other variant matches 1007;
 * the two companion instances cover both.
 */
package app.home.sections

import app.list.ListModel

class StatusCodeMatcher(
    private val variant: Int
) : Function1<ListModel, Boolean> {

    companion object {
        val code1009Matcher = StatusCodeMatcher(0)
        val code1007Matcher = StatusCodeMatcher(1)
    }

    override fun invoke(item: ListModel): Boolean {
        return when (variant) {
            0 -> item.getViewType() == 1009
            else -> item.getViewType() == 1007
        }
    }
}
