package com.dalnovex.majorcineplex.ui.moremenu.fragment

import app.nextticket.compose.TicketHistoryAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseFragment
import com.dalnovex.majorcineplex.R
import databinding.FragmentTicketHistoryBinding
import decorations.CardSpaceDecoration
import grid.GridSpaceDecoration
import grid.cardWidthRatio
import moremenu.TicketHistoryLayoutMode
import moremenu.TicketHistoryViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import tickethistory.LoadTicketHistory

class TicketHistoryFragment : BaseFragment<FragmentTicketHistoryBinding, TicketHistoryViewModel>(R.layout.fragment_ticket_history) {
	override val pageId = R.id.ticketHistoryFragment
	override val viewModel: TicketHistoryViewModel by activityViewModel()
	val adapter by lazy {
		TicketHistoryAdapter { ticket ->
			viewModel.selectTicket(ticket)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		hideBottomMenu()
		val toolbar = binding.toolbar
		setupToolbar(toolbar) {
			requireActivity().onBackPressed()
		}
		with(toolbar) {
			inflateMenu(R.menu.ticket_history_menu)
			val item = this.menu.findItem(R.id.changeLayout)
			this.setOnMenuItemClickListener {
				// Any click on the toolbar menu flips the mode between CARD and LIST.
				val mode = if (viewModel.layoutMode == TicketHistoryLayoutMode.CARD) TicketHistoryLayoutMode.LIST else TicketHistoryLayoutMode.CARD
				// Must run before resetDecorations, which picks its spacing from the
				// viewModel.layoutMode set here.
				this@TicketHistoryFragment.applyLayoutMode(mode)
				this@TicketHistoryFragment.resetDecorations()
				// The menu item is checked only in LIST mode.
				item.isChecked = mode == TicketHistoryLayoutMode.LIST
				return@setOnMenuItemClickListener true
			}
		}
		setHasOptionsMenu(true)

		with(binding.rvTicketHistory) {
			adapter = this@TicketHistoryFragment.adapter
		}

		this.adapter.layoutMode = TicketHistoryLayoutMode.CARD
		with(binding.rvTicketHistory) {
			// The span count follows the view model's mode, which is activity-scoped and outlives
			// this view.
			this.layoutManager = GridLayoutManager(requireContext(), viewModel.layoutMode.spanCount, GridLayoutManager.HORIZONTAL, false)
		}
		this.resetDecorations()

		viewModel.events.observe(viewLifecycleOwner) {
			handleEvent(it)
		}

		host().onPageReady()
		// Loading is dispatched only after events are observed, so its results reach handleEvent.
		viewModel.actions.dispatch(LoadTicketHistory)
	}

	fun applyLayoutMode(mode: TicketHistoryLayoutMode) {
		// Setting the adapter again recycles the current item views, so they are rebound in the
		// new mode.
		binding.rvTicketHistory.adapter = adapter
		viewModel.layoutMode = mode
		this.adapter.layoutMode = viewModel.layoutMode
		(binding.rvTicketHistory.layoutManager as GridLayoutManager).let {
			it.spanCount = viewModel.layoutMode.spanCount
			// 0 and 1 are RecyclerView's HORIZONTAL and VERTICAL. Cards scroll sideways and the
			// list scrolls down.
			it.orientation = if (viewModel.layoutMode == TicketHistoryLayoutMode.CARD) 0 else 1
			binding.rvTicketHistory.layoutManager = it
		}
	}

	fun resetDecorations() {
		when (viewModel.layoutMode) {

			TicketHistoryLayoutMode.LIST -> {
				with(binding.rvTicketHistory) {
					if (this.itemDecorationCount > 0) {
						this.c0()
					}
					addItemDecoration(
						GridSpaceDecoration(
							viewModel.layoutMode.spanCount,
							this@TicketHistoryFragment.resources.getDimensionPixelSize(R.dimen.ticket_history_space_grid)
						)
					)
				}
			}

			TicketHistoryLayoutMode.CARD -> {
				with(binding.rvTicketHistory) {
					if (this.itemDecorationCount > 0) {
						this.c0()
					}
					val pxW: Int = requireContext().resources.displayMetrics.widthPixels
					val pxH: Double = requireContext().resources.displayMetrics.heightPixels.toDouble()
					// card width follows the screen's aspect ratio
					val w: Int = (cardWidthRatio(pxH / pxW.toDouble()) * pxW.toDouble()).toInt()
					// Equal side padding centres one card. A 1080 px wide screen with w = 864
					// gives 108 px on each side.
					val mPad = (pxW - w) / 2
					this@TicketHistoryFragment.adapter.itemWidth = w
					val mapping = CardSpaceDecoration(
						this@TicketHistoryFragment.resources.getDimensionPixelSize(R.dimen.my_ticket_left_space_recycler_view),
						mPad
					)
					this.addItemDecoration(mapping)
				}
			}
		}
	}

	override fun onDestroyView() {
		clearViews()
		super.onDestroyView()
	}
}
