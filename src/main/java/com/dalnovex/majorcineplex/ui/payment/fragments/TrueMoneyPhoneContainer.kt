/*
 * Draws the TrueMoney phone step in Compose. The text field shows and edits the view model's
 * phoneNumber flow, and the button hands the typed number to onNextScreen. The screen keeps no
 * state of its own, because the number lives in PaymentCardViewModel and is read back from the
 * flow on each recomposition.
 */
package com.dalnovex.majorcineplex.ui.payment.fragments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.factories.AppTheme
import app.factories.LocalColors
import com.dalnovex.majorcineplex.R

/** The app's Compose theme, under the name the TrueMoney phone screen uses. */
@Composable
fun MajorCineplexTheme(content: @Composable () -> Unit) = AppTheme(content)

/**
 * The TrueMoney phone screen: the wallet's mobile number and the button that goes on with it,
 * enabled for a valid number.
 */
@Composable
fun TrueMoneyPhoneContainer(viewModel: PaymentCardViewModel, onNextScreen: (String) -> Unit) {
    // Collecting the StateFlow recomposes this function on each keystroke, which also re-evaluates
    // whether the button is enabled.
    val phone by viewModel.phoneNumber.collectAsState()
    val colors = LocalColors.current
    Column(
        Modifier.fillMaxWidth().background(colors.background).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        OutlinedTextField(
            value = phone,
            onValueChange = viewModel::onPhoneNumberChanged,
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
        // The number is passed on as typed, dashes included, and the button stays disabled while
        // isValid rejects it. executeCheckout is not called here.
        Button(onClick = { onNextScreen(phone) }, enabled = viewModel.isValid(phone), modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.next))
        }
    }
}
