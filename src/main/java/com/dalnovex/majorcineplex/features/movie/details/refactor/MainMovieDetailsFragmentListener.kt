package com.dalnovex.majorcineplex.features.movie.details.refactor

/** What the movie details tabs report to their host: the interest, watched and share buttons, and the info panel. */
interface MainMovieDetailsFragmentListener {
    fun onClickInterest(isMarkedInterest: Boolean)
    fun onClickWatch(isMarkedWatch: Boolean)
    fun onClickShare()
    fun setExpandedMovieInfo(isExpand: Boolean)
}
