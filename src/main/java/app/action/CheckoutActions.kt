package app.action

/** What the payment method sheet asks [app.checkout.CheckoutLoader] to load. */
abstract class CheckoutAction

/** Loads the signed-in user's details (their type decides whether M Cash is shown). */
object LoadUserInfo : CheckoutAction()

/** Loads the orders, the applied promotions [promotionIds] and the vouchers for the cinema [cinemaId]. */
class LoadCheckoutData(@JvmField val promotionIds: List<String?>?, @JvmField val cinemaId: String) : CheckoutAction()

/** Loads the payment options of the order [orderId]. */
class CheckOrderStatus(@JvmField val orderId: String) : CheckoutAction()
