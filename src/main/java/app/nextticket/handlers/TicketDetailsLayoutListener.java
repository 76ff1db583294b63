/*
 * Reacts to global layout passes of the ticket details view by launching
 * TicketDetailsLayoutCoroutine in the fragment's lifecycle scope. It keeps a handle to the last
 * launched job so that each new pass cancels the previous run before starting another.
 */
package app.nextticket.handlers;

import android.view.ViewTreeObserver;

import com.dalnovex.majorcineplex.ui.nextticket.fragment.TicketDetailsFragment;



import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Job;

public final class TicketDetailsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Null until the first layout pass; after that it holds the most recently launched job.
     */
    public Job loadingJob;
    public final TicketDetailsFragment fragment;

    public TicketDetailsLayoutListener(TicketDetailsFragment ticketDetailsFragment) {
        this.fragment = ticketDetailsFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Restart the job on every layout pass
        Job previousJob = this.loadingJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        TicketDetailsFragment ticketDetailsFragment = this.fragment;
        // Launching in lifecycleScope ties the job to the fragment, so it is cancelled when the
        // fragment is destroyed.
        this.loadingJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ticketDetailsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TicketDetailsLayoutCoroutine(this, ticketDetailsFragment));
    }
}
