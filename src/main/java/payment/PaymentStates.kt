package payment

import result.AddressResult

// The states the payment screens' view models post; each result carries the loading, success or
// error outcome of one request.

sealed class CreditCardState
class ChargeResult(@JvmField val result: AddressResult) : CreditCardState()
class InquiryResult(@JvmField val result: AddressResult) : CreditCardState()

sealed class OrderState
class OrderConfirmResult(@JvmField val result: AddressResult) : OrderState()
/** A paid or reserved order whose ticket was saved for My tickets; the success screen shows nothing for it. */
class OrderSaved(@JvmField val result: AddressResult) : OrderState()
