/*
 * Shows a Compose customer-status screen inside an inflated XML layout, and hides the bottom
 * navigation when the host is MainActivity. UI state flows from the view model into
 * CustomerStatusContainer, and user actions and logout confirmations flow back through two
 * callbacks. The view model is held by the back stack entry of containerId, so it is shared with
 * other fragments that look up the same entry.
 */
package com.dalnovex.majorcineplex.presentation.mpassstatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class MpassStatusFragment : Fragment() {
    /**
     * Destination id of the back stack entry that owns the view model; that entry must be on the
     * back stack when the view model is first accessed.
     */
    private val containerId = R.id.nav_mpass_status

    // Scoped to the navigation graph's back stack entry
    private val sharedViewModel: MpassStatusViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(containerId) }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val activity = requireActivity()
        if (activity is MainActivity) {
            activity.hideBottomNavigation()
        }
        val view = inflater.inflate(R.layout.fragment_mpass_status, container, false)
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        // Disposes the composition when the view's lifecycle is destroyed, so it never outlives
        // the fragment view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            MajorCineplexTheme {
                // Each new uiState emission triggers recomposition.
                val uiState by sharedViewModel.uiState.collectAsState()
                CustomerStatusContainer(
                    uiState = uiState,
                    onAction = { action ->
                        sharedViewModel.onAction(action)
                    },
                    onClickLogoutOK = { showScreen ->
                        sharedViewModel.onClickLogoutOK(showScreen)
                    }
                )
            }
        }
        return view
    }
}
