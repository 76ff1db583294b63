package databinding

// The FragmentMovies screen's binding under the name its screens use.
typealias FragmentMoviesBinding = app.databinding.TabbedScreenBinding
