package com.dalnovex.majorcineplex.model.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds parceling from these properties; indices default to 0, AreaNumber to null.
 */
@Parcelize
class ItemSeat(
    var AreaNumber: String? = null,
    var RowIndex: Int? = 0,
    var ColumnIndex: Int? = 0
):Parcelable
