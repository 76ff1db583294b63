package app.membership.qr

private object NoOpAction : () -> Unit {
    /**
     * Does nothing. Fits anywhere a () -> Unit is required.
     */
    override fun invoke() = Unit
}
