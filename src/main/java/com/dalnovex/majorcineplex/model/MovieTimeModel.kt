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
