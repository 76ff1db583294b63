package com.dalnovex.majorcineplex.ui.payment.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import go.TextPatterns
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The TrueMoney phone step of the payment graph (nav_payment): the wallet's phone number as it is
 * typed, and the number the checkout goes on with.
 */
class PaymentCardViewModel : ViewModel() {
    private val mutablePhoneNumber = MutableStateFlow("")

    /** The number as typed. */
    val phoneNumber: StateFlow<String> = mutablePhoneNumber.asStateFlow()

    /** The number the checkout is to pay with, once the user goes on. */
    val checkoutPhoneNumber = MutableLiveData<String>()

    fun onPhoneNumberChanged(value: String) {
        mutablePhoneNumber.value = value
    }

    /** A Thai mobile number, as the profile screens check it (081-234-5678 or 0812345678). */
    fun isValid(value: String): Boolean = TextPatterns.MOBILE_NUMBER.matches(value)

    /** Goes on to pay with the TrueMoney wallet of [phoneNo]. */
    fun executeCheckout(phoneNo: String) {
        checkoutPhoneNumber.value = phoneNo.replace("-", "")
    }
}
