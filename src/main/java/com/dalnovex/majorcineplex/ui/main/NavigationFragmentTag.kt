package com.dalnovex.majorcineplex.ui.main

/** Tags of the dialogs the main activity shows over the navigation host. */
object NavigationFragmentTag {
    const val PROMOTION_POPUP_FRAGMENT = "promotion_popup_fragment"
}
