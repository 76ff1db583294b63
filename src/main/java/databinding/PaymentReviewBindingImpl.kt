package databinding

// The M-Gen payment review's binding under the name its handlers use.
typealias PaymentReviewBindingImpl = LoyaltyOrderBindingImpl
