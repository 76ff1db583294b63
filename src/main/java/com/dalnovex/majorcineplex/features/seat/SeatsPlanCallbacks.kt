package com.dalnovex.majorcineplex.features.seat

import android.graphics.Bitmap
import android.support.v7.app.AlertDialog
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.response.FriendSeat
import com.dalnovex.majorcineplex.model.response.SeatingPlanResponse
import io.reactivex.functions.Consumer
import java.util.concurrent.atomic.AtomicInteger

// The dialog and avatar-download callbacks of SeatsPlanDataConsumer.

/** The seat plan could not be loaded (code 500): OK closes the screen. */
internal class SeatsPlanErrorListener(private val parent: SeatsPlanDataConsumer) : DialogButtonClickListener {
    override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
        parent.hostActivity.finish()
    }

    override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
    }
}

/** The student quota is used up: the message only informs, the seat plan stays open. */
internal class SeatsPlanStudentQuotaListener(private val parent: SeatsPlanDataConsumer) : DialogButtonClickListener {
    override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
    }

    override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
    }
}

/**
 * Counts the finished avatar downloads (the user's and each friend's, whether they succeed or fail) and hands
 * the seat plan on once all downloadCount have finished.
 */
internal class SeatsPlanImageCallback(private val parent: SeatsPlanDataConsumer, private val finished: AtomicInteger,
                                      private val downloadCount: Int, private val response: SeatingPlanResponse) {
    fun onDownloadFinished() {
        if (finished.incrementAndGet() == downloadCount) {
            parent.resultConsumer?.accept(response.result)
        }
    }
}

/** The user's avatar: kept on the screen and the user manager. */
internal class SeatsPlanUserIconSuccess(private val parent: SeatsPlanDataConsumer,
                                        private val callback: SeatsPlanImageCallback) : Consumer<Bitmap> {
    override fun accept(bitmap: Bitmap?) {
        parent.hostActivity.mUserIconBitmap = bitmap
        parent.hostActivity.mUserManager.mIconBitmap = bitmap
        callback.onDownloadFinished()
    }
}

internal class SeatsPlanUserIconError(private val callback: SeatsPlanImageCallback) : Consumer<String> {
    override fun accept(message: String?) {
        callback.onDownloadFinished()
    }
}

/** A friend's avatar: kept on the friend's seat. */
internal class SeatsPlanFriendIconSuccess(private val friend: FriendSeat, private val parent: SeatsPlanDataConsumer,
                                          private val callback: SeatsPlanImageCallback) : Consumer<Bitmap> {
    override fun accept(bitmap: Bitmap?) {
        friend.setIconBitmap(bitmap)
        callback.onDownloadFinished()
    }
}

internal class SeatsPlanFriendIconError(private val parent: SeatsPlanDataConsumer,
                                        private val callback: SeatsPlanImageCallback) : Consumer<String> {
    override fun accept(message: String?) {
        callback.onDownloadFinished()
    }
}
