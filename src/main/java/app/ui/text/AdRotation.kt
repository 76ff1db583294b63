package app.ui.text

/**
 * Index of the next ad the ticket screen's banner shows; it rotates through the ads of each
 * AdsState and starts over after the last one. One value for the whole process.
 */
var adIndex: Int = 0
