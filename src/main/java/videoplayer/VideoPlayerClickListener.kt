/*
 * Handles player screen clicks, choosing the action by the type number given at construction. For
 * any type other than 0 it uses the binding's mIsLoading flag as the muted marker. It flips the
 * flag and sets the player's volume to match.
 */
package videoplayer

import android.view.View
import com.google.android.exoplayer2.SimpleExoPlayer
import com.dalnovex.majorcineplex.ui.videoplayer.VideoPlayerActivity

class VideoPlayerClickListener(private val activity: VideoPlayerActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Type 0 is the back button; any other type toggles the player's mute state
        when(type) {
            0 -> activity.onBackPressed()
            else -> {
                val isLoading = (activity.binding.playerView.player as SimpleExoPlayer)
                // A true flag means the player is muted, so it is cleared and volume returns to 1.
                // Otherwise the flag is set and volume drops to 0.
                if (activity.binding.mIsLoading == true) {
                    activity.binding.setIsLoading(false)
                    isLoading.volume = 1F
                } else {
                    activity.binding.setIsLoading(true)
                    isLoading.volume = 0F
                }
            }
        }
    }
}
