package app.promotion

/**
 * The kiosk QR dialog's validity, read from its arguments under the key the detail screen writes
 * (0 when the arguments or the key are missing).
 */
class FenleBexCodeDialogLambda(private val dialog: FenleBexCodeDialog, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = dialog.arguments?.getInt("key_kiosk_qr_code_validity") ?: 0
}
