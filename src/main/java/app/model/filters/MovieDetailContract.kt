package app.model.filters

/**
 * The movie detail screen as its image and video rows see it; their clicks reach the screen
 * through it (the click handlers cast it back to MovieDetailFragment).
 */
interface MovieDetailContract
