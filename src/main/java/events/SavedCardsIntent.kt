package events

/** Inputs of the saved-cards view model. */
sealed class SavedCardsIntent

/** Loads the user's saved cards. */
object LoadSavedCards : SavedCardsIntent()
