package app.rendabex.flow

/**
 * Whether the showtime screen's date taps reload the showtimes: [visible] once the movie has
 * loaded, and [enabled] unless turned off.
 */
class ShowtimeToggleState(
    var visible: Boolean = false,
    var enabled: Boolean = true,
)
