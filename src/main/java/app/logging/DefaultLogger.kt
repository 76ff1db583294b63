package app.logging

/**
 * The logger Koin hands out for KoinServiceLambda's index 5 (and any index it does not know); no
 * caller uses a member of it yet.
 */
class DefaultLogger
