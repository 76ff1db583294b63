package responses

/** What the M-Gen payment review's view model publishes to its screen. */
sealed class LoyaltyResponse

/** A load's state (loading, error or its result), the terms and conditions' for one. */
class FlowResponse(@JvmField val flow: Any?) : LoyaltyResponse()

/** One tick of the order's countdown: the time left to pay it. */
class CountdownResponse(@JvmField val minutes: Int, @JvmField val seconds: Int) : LoyaltyResponse()
