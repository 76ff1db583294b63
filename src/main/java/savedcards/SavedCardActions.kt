package savedcards

/** Confirmed in the dialog: make the selected card the default one. */
object ConfirmClicked

/** Confirmed in the dialog: delete the selected card. */
object CancelClicked
