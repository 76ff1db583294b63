package databinding

// The FragmentWatchlist screen's binding under the name its screens use.
typealias FragmentWatchlistBinding = app.databinding.CardListBinding
