package com.dalnovex.majorcineplex.ui.main

import androidx.fragment.app.DialogFragment

/** The promotion pop-up the main activity shows over the current screen. */
class PromotionPopupDialog : DialogFragment() {
    var promotionPopupParameters: Any? = null
}
