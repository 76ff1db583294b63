package app.onboarding.model

/** One onboarding page: its title, picture, position, button label and message. */
data class OnBoardingItem(
    val title: String?,
    val imageRes: Int,
    val position: Int,
    val buttonText: String?,
    val message: String?
)
