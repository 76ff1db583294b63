package kiosk

/** What the kiosk QR code screen shows; its view model posts one state each countdown second. */
sealed class KioskState

/** Time left before the kiosk QR code expires. */
data class KioskCountdownState(
    @JvmField val remainingMinutes: Int,
    @JvmField val remainingSeconds: Int,
) : KioskState()
