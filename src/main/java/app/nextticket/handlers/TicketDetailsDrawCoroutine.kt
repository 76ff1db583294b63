package app.nextticket.handlers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.dalnovex.majorcineplex.ui.nextticket.fragment.TicketDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.deferred.ActionDispatchLambda
import app.permission.withStoragePermission

class TicketDetailsDrawCoroutine(
    private val fragment: TicketDetailsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The pre-capture step runs on the main dispatcher and finishes before the view is
        // measured.
        withContext(fragment.dispatcherProvider.main, TicketDetailsBeforeCaptureCoroutine(fragment))

        val layout: View = fragment.binding.layoutTicket.ticketDetails
        // Throws IllegalStateException until the ticket view has been laid out and has a size.
        check(layout.isLaidOut) { "View needs to be laid out before calling drawToBitmap()" }
        // The bitmap matches the view size. At 1080x1920 with ARGB_8888, that is 1080*1920*4 =
        // 8,294,400 bytes.
        val bitmap = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
        // Offsetting by the scroll position puts the visible content at the bitmap's origin.
        val canvas = Canvas(bitmap).apply { translate(-layout.scrollX.toFloat(), -layout.scrollY.toFloat()) }
        layout.draw(canvas)

        // Saves the captured ticket once storage access is granted, otherwise asks for it.
        withStoragePermission(
            fragment,
            fragment.resultLauncher,
            ActionDispatchLambda(25, fragment, bitmap),
            TicketDetailsArgumentLambda(0, fragment)
        )

        // The post-capture step runs on main once the permission handling has returned.
        withContext(fragment.dispatcherProvider.main, TicketDetailsAfterCaptureCoroutine(fragment))
    }
}
