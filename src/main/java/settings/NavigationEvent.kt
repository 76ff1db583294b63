package settings

/** Inputs of the contact editing view model. */
enum class NavigationEvent {
    /** Saves the edited email (the edit screen checked it first). */
    VERIFY_EMAIL,
}
