package actions

/** Asks the transaction history view model to load the user's transactions. */
object LoadTransactionHistory
