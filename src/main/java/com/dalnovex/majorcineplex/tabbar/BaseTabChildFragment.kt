/*
 * Adds abstract hooks for switching the movie viewing type and refreshing movie lists.
 */
package com.dalnovex.majorcineplex.tabbar

abstract class BaseTabChildFragment: BaseTabFragment() {

    abstract fun updateMoviesViewingType(type: Int)
    abstract fun notifyDataSetMovieList()

}
