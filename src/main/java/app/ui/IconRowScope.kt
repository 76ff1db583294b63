package app.ui

/** The row of action icons in the home screen's toolbar, which its icons are placed in. */
object IconRowScope
