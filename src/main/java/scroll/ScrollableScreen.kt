package scroll

/** A list screen of a tab that the tab can scroll back to its top (tapping the tab again). */
interface ScrollableScreen {
    fun scrollToTop()
}
