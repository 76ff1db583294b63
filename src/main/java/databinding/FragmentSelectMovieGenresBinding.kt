package databinding

// The FragmentSelectMovieGenres screen's binding under the name its screens use.
typealias FragmentSelectMovieGenresBinding = app.databinding.ChipFilterBinding
