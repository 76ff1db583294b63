package com.dalnovex.majorcineplex.listener

/** Listeners of the M Cash recharge list. */
interface RechargeListener {
    /** Told the amount of the preset the member tapped. */
    interface OnClickRechargeSelected {
        fun onClickRechargeSelected(money: Int)
    }
}
