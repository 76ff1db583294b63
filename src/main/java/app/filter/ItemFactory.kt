package app.filter

import items.AdItem
import items.CaptionItem
import items.ListItem

/**
 * kind 0 builds an AdItem; any other value builds a ListItem.
 */
class ItemFactory(val kind: Int) : Function0<CaptionItem> {
    operator override fun invoke(): CaptionItem = when (kind) {
        0 -> AdItem()
        else -> ListItem()
    }

    companion object {
        val adapterFactory = ItemFactory(0)
        val itemFactory = ItemFactory(1)
    }
}
