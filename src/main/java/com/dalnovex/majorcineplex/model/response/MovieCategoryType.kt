package com.dalnovex.majorcineplex.model.response

//
//  MovieCategoryType
//
//  This is an enum for movie categories

enum class MovieCategoryType(val value: String) {
    /**
     * Each value is the label string tied to a category.
     */
    SHOWING("Showing"),
    COMING_SOON("Coming Soon"),
    IMAX("IMAX"),
    /**
     * Leading underscore because a Kotlin name cannot start with a digit.
     */
    _4DX("4DX")
}
