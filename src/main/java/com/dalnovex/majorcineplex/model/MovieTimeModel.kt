package com.dalnovex.majorcineplex.model

/**
 * All fields are val, so changing a selection needs a new instance.
 */
class MovieTimeModel(
        val hour :String,
        val numberPosition:Int,
        val numberPerson:Int,
        val isSelected: Boolean
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("isSelectedCall") fun isSelected(): Boolean = isSelected
}
