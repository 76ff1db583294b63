package settings

/** Inputs of the name editing view model. */
sealed class NameChangeAction

/** Saves the edited first and last name. */
object SubmitNameChange : NameChangeAction()
