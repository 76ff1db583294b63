package app.update

/** Receives the update dialog's choices. */
interface UpdatePresenter
