package app.branch

import io.branch.referral.Branch
import io.branch.referral.BranchError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Hands the short link Branch built (null when it failed) to the waiting share call. */
class ShortUrlCallback(private val continuation: CancellableContinuation<String?>, val kind: Int) :
    Branch.BranchLinkCreateListener {
    override fun onLinkCreate(url: String?, error: BranchError?) {
        if (continuation.isActive) continuation.resume(url)
    }
}
