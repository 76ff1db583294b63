/*
 * Describes one news or campaign entry that can be passed as a Parcelable or decoded with kotlinx
 * serialization, with deep links going through their own serializer. createdAt has no default, so
 * decoding fails without it.
 */
package com.dalnovex.majorcineplex.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.model.DeepLinksModelSerializer

@Parcelize
@Serializable
data class NewsItemModel(
    var campId: String = "",
    var campType: String? = null,
    var createdAt: Long,
    @Serializable(with = DeepLinksModelSerializer::class) var deepLinks: DeepLinksModel? = null,
    var imageUrl: String? = null,
    var message: String? = null,
    var title: String? = null,
    var variantId: Int? = null,
) : Parcelable
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMessageCall") fun getMessage(): String? = message
}
