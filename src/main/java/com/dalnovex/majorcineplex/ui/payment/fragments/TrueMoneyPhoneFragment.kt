/*
 * Shows a Compose screen for entering a TrueMoney phone number and starts checkout with that
 * number. It uses a PaymentCardViewModel held by the nav_payment back stack entry, so it shares
 * state with other destinations under that entry.
 */
package com.dalnovex.majorcineplex.ui.payment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.main.MainActivity

class TrueMoneyPhoneFragment : Fragment() {
    companion object

    /**
     * Being lazy, the back stack lookup runs on first access, after the fragment is attached to
     * its NavController. The nav_payment entry must be on the back stack at that point.
     */
    private val viewModel: PaymentCardViewModel by lazy {
        ViewModelProvider(findNavController().getBackStackEntry(R.id.nav_payment))[PaymentCardViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val activity = requireActivity()
        if (activity is MainActivity) {
            activity.hideBottomNavigation()
        }
        val view = inflater.inflate(R.layout.fragment_true_money_phone, container, false)
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        composeView.setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)

        composeView.apply {
            setContent {
                MajorCineplexTheme {
                    // Each onNextScreen call passes the given phone number directly to
                    // executeCheckout.
                    TrueMoneyPhoneContainer(
                        viewModel = viewModel,
                        onNextScreen = { phoneNo ->
                            viewModel.executeCheckout(phoneNo)
                        }
                    )
                }
            }
        }

        return view
    }
}
