package app.ui.movielist

/**
 * How the movie lists lay out their posters: two or three per row. The header button switches
 * between them and the choice is stored under "key_grid_type".
 */
enum class MovieListLayout(@JvmField val spanCount: Int) {
    TWO_GRIDS(2),
    THREE_GRIDS(3),
}
