package app.movies.model

import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel

// The rows of the movie lists under the names the list adapter and builders use.
typealias MovieListItem = MovieListModel
typealias CaptionModel = MovieListModel.HeaderDate
typealias CorporateAd = MovieListModel.CorporateAd
typealias Adblock = MovieListModel.Adblock
