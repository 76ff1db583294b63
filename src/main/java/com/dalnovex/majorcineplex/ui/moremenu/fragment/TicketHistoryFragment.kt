/*
 * Shows the ticket history in one RecyclerView whose GridLayoutManager switches between a
 * horizontal CARD layout and a vertical GRID layout. The current mode lives in the activity-scoped
 * view model, so a recreated view starts in the last mode chosen. A toggle first stores and
 * applies the mode in applyLayoutMode, then resetDecorations swaps the item decoration to match.
 * State updates go to TicketHistoryStateHandler, and LoadTickets is dispatched only after that
 * observer is attached.
 */
package com.dalnovex.majorcineplex.ui.moremenu.fragment

import app.nextticket.compose.TicketHistoryAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base.fragment.BaseFragment
import com.dalnovex.majorcineplex.R
import app.databinding.ListScreenBinding
import app.checkout.state.ItemSpacingDecoration
import go.GridSpacingDecoration
import go.CommonUtilsKt
import app.login.PaymentMethod as TicketHistoryLayoutMode
import app.login.LoadCheckoutInfoUseCase
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import events.LoadTickets
import app.moremenu.PetCinemaViewModelProvider
import app.moremenu.TicketHistoryStateHandler

class TicketHistoryFragment : BaseFragment<ListScreenBinding>(R.layout.fragment_ticket_history) {
	private val pageId = R.id.ticketHistoryFragment
	private val screenViewModel: LoadCheckoutInfoUseCase by activityViewModel()
	/**
	 * Built lazily on first use from PetCinemaViewModelProvider and cast, so the same adapter
	 * instance serves every mode change for this fragment.
	 */
	val adapter by lazy {
		PetCinemaViewModelProvider(0, this).invoke() as TicketHistoryAdapter
	}

	override fun getLayoutId(): Int = pageId

	override fun getViewModel(): LoadCheckoutInfoUseCase = screenViewModel

	/** A ticket row's pet cinema mark opens the pet cinema terms. */
	fun openPetCinemaTermAndService() {
		showPetCinemaDialog()
	}

	/** The screen's ticket list (the binding's list view). */
	private val ListScreenBinding.rvTicketHistory get() = listView

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		closeMainActivity()
		val toolbar = binding.toolbar
		setupToolbar(toolbar) {
			requireActivity().onBackPressed()
		}
		with(toolbar) {
			inflateMenu(R.menu.ticket_history_menu)
			// The item is looked up once and captured by the listener, which updates its checked
			// state after each toggle.
			val item = this.menu.findItem(R.id.changeLayout)
			this.setOnMenuItemClickListener {
				// Any click on the toolbar menu flips the mode between CARD and GRID.
				val mode = if (viewModel.layoutMode == TicketHistoryLayoutMode.CARD) TicketHistoryLayoutMode.GRID else TicketHistoryLayoutMode.CARD
				// applyLayoutMode must run before resetDecorations, because resetDecorations
				// chooses its decoration from the view model's layout mode that applyLayoutMode
				// has just stored.
				this@TicketHistoryFragment.applyLayoutMode(mode)
				this@TicketHistoryFragment.resetDecorations()
				// The menu item is checked only in GRID mode.
				item.isChecked = mode == TicketHistoryLayoutMode.GRID
				// Returning true marks the click as handled.
				return@setOnMenuItemClickListener true
			}
		}
		setHasOptionsMenu(true)

		with(binding.rvTicketHistory) {
			adapter = this@TicketHistoryFragment.adapter
		}

		// The adapter gets the mode before the layout manager is built, so rows and layout start
		// from the same mode.
		this.adapter.paymentMethod = viewModel.layoutMode
		with(binding.rvTicketHistory) {
			// The span count comes from the mode. CARD scrolls horizontally and GRID scrolls
			// vertically.
			this.layoutManager = GridLayoutManager(requireContext(), viewModel.layoutMode.spanCount, if (viewModel.layoutMode == TicketHistoryLayoutMode.CARD) GridLayoutManager.HORIZONTAL else GridLayoutManager.VERTICAL, false)
		}
		// Adds the spacing decoration for the starting mode, using the same path as a toggle.
		this.resetDecorations()

		viewModel.state.observe(viewLifecycleOwner) {
			// A new handler is built for each emitted state. It receives this fragment so it can
			// update the screen.
			TicketHistoryStateHandler(1, this).invoke(it)
		}

		// Loading is dispatched only after the state is observed, so its results reach the state handler.
		viewModel.actions.setValue(LoadTickets)
	}

	fun applyLayoutMode(mode: TicketHistoryLayoutMode) {
		binding.rvTicketHistory.adapter = adapter
		viewModel.layoutMode = mode
		this.adapter.paymentMethod = viewModel.layoutMode
		(binding.rvTicketHistory.layoutManager as GridLayoutManager).let {
			it.spanCount = viewModel.layoutMode.spanCount
			// 0 and 1 are GridLayoutManager.HORIZONTAL and VERTICAL, which matches the choice made
			// in onViewCreated.
			it.orientation = if (viewModel.layoutMode == TicketHistoryLayoutMode.CARD) 0 else 1
			binding.rvTicketHistory.layoutManager = it
		}
	}

	/**
	 * Keeps at most one decoration: the one at index 0 is removed before the decoration for the
	 * current mode is added. Without this, spacing would stack up on each toggle.
	 */
	fun resetDecorations() {
		when (viewModel.layoutMode) {

			TicketHistoryLayoutMode.GRID -> {
				with(binding.rvTicketHistory) {
					if (this.itemDecorationCount > 0) {
						this.removeItemDecorationAt(0)
					}
					addItemDecoration(
						GridSpacingDecoration(
							viewModel.layoutMode.spanCount,
							this@TicketHistoryFragment.resources.getDimensionPixelSize(R.dimen.ticket_history_space_grid)
						)
					)
				}
			}

			TicketHistoryLayoutMode.CARD -> {
				with(binding.rvTicketHistory) {
					if (this.itemDecorationCount > 0) {
						this.removeItemDecorationAt(0)
					}
					val pxW: Int = requireContext().resources.displayMetrics.widthPixels
					val pxH: Double = requireContext().resources.displayMetrics.heightPixels.toDouble()
					// card width follows the screen's aspect ratio
					val w: Int = (CommonUtilsKt.scaleForRatio(pxH / pxW.toDouble()) * pxW.toDouble()).toInt()
					// This is half of the leftover width. With w = 864 on a 1080-pixel screen,
					// mPad = 108 on each side, which centers the card.
					val mPad = (pxW - w) / 2
					// Row images are sized to the same width that the padding was computed from.
					this@TicketHistoryFragment.adapter.imageWidth = w
					val mapping = ItemSpacingDecoration(
						this@TicketHistoryFragment.resources.getDimensionPixelSize(R.dimen.my_ticket_left_space_recycler_view),
						mPad
					)
					this.addItemDecoration(mapping)
				}
			}
		}
	}

	override fun onDestroyView() {
		// showMainContent runs before the view is torn down by super.
		showMainContent()
		super.onDestroyView()
	}
}
