package app.ui.components

/*
 * No-op action.
 */
val DEFAULT_ACTION = { }
