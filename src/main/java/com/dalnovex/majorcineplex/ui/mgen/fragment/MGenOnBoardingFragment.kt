/*
 * Shows onboarding pages in a view pager whose view model is shared across the mGenOnBoarding
 * navigation graph. After the view is created, it observes the page list, stores it in items and
 * attaches the adapter, then dispatches StartAction and wires the buttons and the close presenter.
 */
package com.dalnovex.majorcineplex.ui.mgen.fragment

import action.StartAction

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import base.DestinationFragment as BaseFragment
import base.BaseViewModel

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.mgen.adapter.MGenOnBoardingPagerAdapter

import databinding.FragmentMgenOnboardBinding

import onboarding.MGenOnBoardingViewModel

import base.koinNavGraphViewModel

class MGenOnBoardingFragment : BaseFragment(R.layout.fragment_mgen_onboard) {

    override val destinationId: Int = R.id.mGenOnBoarding

    // Shared with the other screens of the mGenOnBoarding navigation graph
    private val viewModel: MGenOnBoardingViewModel by koinNavGraphViewModel(R.id.mGenOnBoarding)

    /**
     * Built once per fragment on first access, then reused on every page emission.
     */
    private val pagerAdapter: MGenOnBoardingPagerAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MGenOnBoardingPagerAdapter(this)
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Replaced on each page emission, just before the adapter is attached.
     */
    @JvmField
    var items: List<Any> = emptyList()

    /**
     * Bound as the layout presenter; leaves the onboarding by popping the back stack.
     */
    private val clickHandler = View.OnClickListener {
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBaseView()

        initView()
    }

    private fun initView() {
        // Registered before StartAction is dispatched, so pages published in response reach this
        // view.
        viewModel.pages.observe(
            viewLifecycleOwner
        ) {
            items = it
            (requireBinding() as FragmentMgenOnboardBinding).vpPager.adapter = pagerAdapter
        }

        viewModel.actions.dispatch(StartAction)
        (requireBinding() as FragmentMgenOnboardBinding).presenter = clickHandler
        (requireBinding() as FragmentMgenOnboardBinding).apply {
            // Page position lives in the view model; the buttons only forward the intent.
            btNext.setOnClickListener {
                viewModel.navigateNextPage()
            }

            btBack.setOnClickListener {
                viewModel.navigateBackPage()
            }
        }
    }


    companion object {
        const val ZERO = 0
    }
}
