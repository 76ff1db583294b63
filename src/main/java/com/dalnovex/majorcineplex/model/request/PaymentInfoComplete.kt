/*
 * Parcelable holder of payment completion fields, all nullable strings; order type starts as the
 * NORMAL value of PaymentOrderType unless set otherwise.
 */
package com.dalnovex.majorcineplex.model.request

import android.os.Parcelable
import com.dalnovex.majorcineplex.model.PaymentOrderType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentInfoComplete(
    var pan:String? = null,
    var amt:String? = null,
    var type:String? = null,
    var order_type:String? = PaymentOrderType.NORMAL.value,
    var order_id:String? = null,
    var charge_id:String? = null,
    var merchant_id:String? = null,
    var member_type:String? = null
):Parcelable
