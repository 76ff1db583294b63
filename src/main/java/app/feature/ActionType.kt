package app.feature

/**
 * The remote feature switches of the account screen, in the order ActionDispatcher reads them.
 */
enum class ActionType {
    M_GEN_REGISTRATION_ENABLED,
    M_GEN_SHOW_IN_ACCOUNT,
    M_PASS_REDEMPTION_ENABLED,
    M_PASS_SUBSCRIPTION_ENABLED,
    M_PASS_SHOW_IN_ACCOUNT,
}
