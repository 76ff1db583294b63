/*
 * When isSuccess accepts the reply with false, it stores the coming-soon and advance-ticket lists
 * in Constant and passes true to onLoadMovieList.
 */
package com.dalnovex.majorcineplex.model.user

import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.model.response.MoviesListResponse
import com.dalnovex.majorcineplex.utils.Constant
import io.reactivex.functions.Consumer

class LogoutMoviesListConsumer(
    private val activity: BaseActivity,
    private val onLoadMovieList: Consumer<Any>?
) : Consumer<MoviesListResponse> {
    override fun accept(t: MoviesListResponse?) {
        if (t != null) {
            if (t.isSuccess(activity, false)) {
                // A null advance-ticket list is stored as an empty list, but a null coming-soon
                // list stays null; a null or unsuccessful reply calls nothing.
                Constant.commingSoonModel = t.mMoviesListModel?.mCommingSoonList
                Constant.movieAdvanceTicketList =
                    t.mMoviesListModel?.mAdvnceTicketList ?: ArrayList()
                onLoadMovieList?.accept(true)
            }
        }
    }
}
