/*
 * Gson model carrying a promotion's voucher codes, read from the "voucherCode" JSON key; the list
 * may be null.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PromotionModel(

        @Expose
        @SerializedName("voucherCode")
        val voucherCodes: ArrayList<VoucherCodeModel>?

)
