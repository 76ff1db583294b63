package com.dalnovex.majorcineplex.tabbar

/** Told that a cinema's favourite star was tapped in a cinemas tab list. */
interface FavoriteListener {
    fun onClickFavorite()
}
