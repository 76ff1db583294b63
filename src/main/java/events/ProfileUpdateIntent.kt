package events

/** Inputs of the address editing view model. */
sealed class ProfileUpdateIntent

/** Saves the edited address. */
object SubmitProfile : ProfileUpdateIntent()
