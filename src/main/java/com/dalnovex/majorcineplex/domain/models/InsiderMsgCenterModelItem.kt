/*
 * One message-centre entry that can be put in Android bundles through @Parcelize and decoded with
 * kotlinx.serialization, with deepLinks going through DeepLinksModelSerializer.
 */
package com.dalnovex.majorcineplex.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.model.DeepLinksModelSerializer

/**
 * Every property has a default, so decoding tolerates absent keys; getMessage becomes
 * getMessageCall on the JVM to avoid clashing with the message getter.
 */
@Parcelize
@Serializable
data class InsiderMsgCenterModelItem(
    var campId: Int = 0,
    var campType: String? = null,
    var createdAt: String? = null,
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
