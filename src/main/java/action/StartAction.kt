package action

/** The first action a screen's view model gets, once its observers are registered. */
object StartAction
