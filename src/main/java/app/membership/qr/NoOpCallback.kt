package app.membership.qr

private object NoOpCallback : () -> Unit {
    /**
     * Does nothing. Fits anywhere a () -> Unit is required.
     */
    override fun invoke() = Unit
}
