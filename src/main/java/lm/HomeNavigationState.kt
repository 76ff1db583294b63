package lm

/** The home tab to show when navigating back home. */
object HomeNavigationState {
    @JvmField
    var selectedTab: Int = 0
}
