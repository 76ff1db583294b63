package trackers

import android.content.ComponentCallbacks
import app.config.ServiceProviderLambda

/**
 * The lazy lookup of a service by index that the registration greeting keeps for its tracker:
 * the same numbering as [ServiceProviderLambda] (15 resolves the WishlistTracker).
 */
class TrackerLambda(callbacks: ComponentCallbacks, index: Int) : () -> Any by ServiceProviderLambda(callbacks, index)
