/*
 * Groups three movie callbacks: avatar and buy-now taps on voting items, fast-buy from home with a
 * nullable movie and a type, and a home refresh by type.
 */
package com.dalnovex.majorcineplex.listener

import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.model.VotingMovieModel

class MovieListener {

    interface OnClickMovieItem {
        fun onClickedModAvatar(movie: VotingMovieModel)

        fun onClickedBuyNow(position: Int)
    }

    interface OnClickHomeMovie {
        fun onClickedFastBuyMovie(movie: RealMovieModel?, type: Int)
    }

    interface OnFilterHomeView {
        fun onRefresh(type: Int)
    }
}
