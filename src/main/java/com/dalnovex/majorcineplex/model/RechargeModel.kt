package com.dalnovex.majorcineplex.model

/**
 * A preset top-up amount of the M Cash recharge list (RechargeAdapter, RechargeViewHolder). As the adapter
 * uses it, selected is true while the amount is NOT picked: it starts as isEnable.
 */
data class RechargeModel(val value: Int, val isEnable: Boolean) {
    val money: Int
        get() = value

    var selected: Boolean = isEnable

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setSelectedCall") fun setSelected(value: Boolean) { selected = value }
}
