package com.dalnovex.majorcineplex.model

/**
 * isSelected is mutable and part of equals/hashCode, so toggling it changes equality.
 */
data class PromotionItem constructor(
    val drawableId: Int,
    val description: String?,
    val discountPrice: Int,
    var isSelected: Boolean = false
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("isSelectedCall") fun isSelected(): Boolean = isSelected
    @JvmName("getDescriptionCall") fun getDescription(): String? = description
}
