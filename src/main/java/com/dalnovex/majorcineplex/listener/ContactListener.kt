package com.dalnovex.majorcineplex.listener

/** Listeners of the friend search and contact lists. */
interface ContactListener {
    /** Told that the row at position was ticked or unticked. */
    interface OnClickContactSelected {
        fun onClickSelected(position: Int, isSelected: Boolean)
    }
}
