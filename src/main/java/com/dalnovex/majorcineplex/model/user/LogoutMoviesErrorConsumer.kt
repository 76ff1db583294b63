/*
 * On any error, null included, it tells onLoadMovieList that the movie list did not load by
 * passing false.
 */
package com.dalnovex.majorcineplex.model.user

import com.dalnovex.majorcineplex.helpers.ErrorEntity
import io.reactivex.functions.Consumer

class LogoutMoviesErrorConsumer(private val onLoadMovieList: Consumer<Any>?) :
    Consumer<ErrorEntity> {
    override fun accept(t: ErrorEntity?) {
        onLoadMovieList?.accept(false)
    }
}
