package deeplink

import android.net.Uri
import com.dalnovex.majorcineplex.ui.main.MainActivity
import io.branch.referral.Branch

/** The Branch session of the main activity: starts it and restarts it for a new intent. */
interface CinemaDetailsState {
    fun onStart(activity: MainActivity, data: Uri?, callback: Branch.BranchReferralInitListener)

    fun onNewIntent(activity: MainActivity, data: Uri?, callback: Branch.BranchReferralInitListener)
}
