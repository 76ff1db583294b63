/*
 * Lazily builds an enum serializer for LookupDiscountJson.Type that uses each constant's own name
 * as its serial name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.models

import kotlinx.serialization.internal.createSimpleEnumSerializer

object LookupDiscountTypeSerializer {
    val serializer by lazy { createSimpleEnumSerializer("com.dalnovex.majorcineplex.data.api.models.LookupDiscountJson.Type", LookupDiscountJson.Type.values()) }
}
