/*
 * Captures the ticket detail view as a bitmap and saves it to the gallery. The QR is shown first
 * so the capture includes it, and it is hidden again at the end. Each view step switches to the
 * main thread.
 */
package app.nextticket.handlers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.dalnovex.majorcineplex.ui.nextticket.fragment.TicketDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.databinding.MemberCardBaseBinding
import kotlinx.coroutines.Dispatchers
import app.deferred.ActionDispatchLambda

class TicketDetailsDrawCoroutine(
    private val fragment: TicketDetailsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { fragment.setQrVisible(true) }

        val bitmap = withContext(Dispatchers.Main) {
            val layout: View = (fragment.getBinding() as MemberCardBaseBinding).ticketDetail.root
            // Fails with IllegalStateException if the view is not laid out yet, since the bitmap
            // takes its width and height from the view.
            check(layout.isLaidOut) { "View needs to be laid out before calling drawToBitmap()" }
            val captured = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
            // Shifting by the negative scroll offsets puts the visible part of the view at the
            // bitmap's origin.
            val canvas = Canvas(captured).apply { translate(-layout.scrollX.toFloat(), -layout.scrollY.toFloat()) }
            layout.draw(canvas)
            captured
        }

        // Saves the captured ticket once storage access is granted, otherwise asks for it.
        // Android 10 and later need no permission to add a picture to the gallery.
        if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            withContext(Dispatchers.Main) { fragment.saveTicketImage(bitmap) }
        } else {
            // Below Android 10 without the permission, this requests the two storage permissions,
            // and the bitmap is not saved in this run.
            withContext(Dispatchers.Main) { TicketDetailsArgumentLambda(fragment, 0).invoke() }
        }

        withContext(Dispatchers.Main) { fragment.setQrVisible(false) }
    }
}
