/*
 * Serves the ticket details screen's permission request and arguments by index. Index 0 launches
 * the storage permission request, 1 returns the required booking number, and any other index
 * returns the user email, which may be null.
 */
package app.nextticket.handlers

import com.dalnovex.majorcineplex.ui.nextticket.fragment.TicketDetailsFragment

class TicketDetailsArgumentLambda(private val fragment: TicketDetailsFragment, private val index: Int) : kotlin.jvm.functions.Function0<Any?> {

    override fun invoke() = when(index) {
        0 -> fragment.resultLauncher.launch(when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU -> arrayOf(
                android.Manifest.permission.READ_MEDIA_IMAGES)
            else -> arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE) })
        else -> invoke2()
    }

    private fun invoke2() = when(index) {
        // Throws IllegalStateException when the arguments or the key are absent.
        1 -> fragment.arguments?.getString("key_booking_number") ?: throw java.lang.IllegalStateException("Booking Number Missing")
        else -> fragment.arguments?.getString("key_user_email")
    }

}
