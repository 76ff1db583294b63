package com.dalnovex.majorcineplex.ui.moremenu.fragment

import app.nextticket.compose.TicketHistoryAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base.fragment.BaseFragment
import app.checkout.state.ItemSpacingDecoration
import app.databinding.ListScreenBinding
import app.login.LoadCheckoutInfoUseCase
import app.login.PaymentMethod
import app.mgen.ui.KindedCallback
import app.moremenu.PetCinemaViewModelProvider
import app.moremenu.TicketHistoryStateHandler
import com.dalnovex.majorcineplex.R
import events.LoadTickets
import go.CommonUtilsKt
import go.GridSpacingDecoration
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class TicketHistoryFragment : BaseFragment<ListScreenBinding>(R.layout.fragment_ticket_history) {
	private val pageId = R.id.ticketHistoryFragment
	private val screenViewModel: LoadCheckoutInfoUseCase by activityViewModel()
	private val adapter by lazy {
		PetCinemaViewModelProvider(0, this).invoke() as TicketHistoryAdapter
	}

	override fun getLayoutId(): Int = pageId

	override fun getViewModel(): LoadCheckoutInfoUseCase = screenViewModel

	fun getAdapter(): TicketHistoryAdapter = adapter

	/** A ticket row's pet cinema mark opens the pet cinema terms. */
	fun openPetCinemaTermAndService() {
		showPetCinemaDialog()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		closeMainActivity()
		val binding = getBinding() as ListScreenBinding
		val toolbar = binding.toolbar
		setupToolbar(toolbar, PetCinemaViewModelProvider(1, this))
		with(toolbar) {
			inflateMenu(R.menu.ticket_history_menu)
			val item = this.menu.findItem(R.id.changeLayout)
			this.setOnMenuItemClickListener {
				// Any click on the toolbar menu flips the mode between CARD and GRID.
				val mode = if (screenViewModel.paymentType == PaymentMethod.CARD) PaymentMethod.GRID else PaymentMethod.CARD
				// Must run before resetDecorations, which picks its spacing from the
				// view model's mode set here.
				this@TicketHistoryFragment.applyLayoutMode(mode)
				this@TicketHistoryFragment.resetDecorations()
				// The menu item is checked only in GRID mode.
				item.isChecked = mode == PaymentMethod.GRID
				return@setOnMenuItemClickListener true
			}
		}
		setHasOptionsMenu(true)

		with(binding.listView) {
			adapter = this@TicketHistoryFragment.adapter
		}

		this.adapter.paymentMethod = PaymentMethod.CARD
		with(binding.listView) {
			// The span count follows the view model's mode, which is activity-scoped and outlives
			// this view.
			this.layoutManager = GridLayoutManager(requireContext(), screenViewModel.paymentType.spanCount, GridLayoutManager.HORIZONTAL, false)
		}
		this.resetDecorations()

		screenViewModel.state.observe(viewLifecycleOwner, KindedCallback(21, TicketHistoryStateHandler(1, this)))

		// Loading is dispatched only after the state is observed, so its results reach the handler.
		screenViewModel.actions.setValue(LoadTickets)
	}

	fun applyLayoutMode(mode: PaymentMethod) {
		val binding = getBinding() as ListScreenBinding
		// Setting the adapter again recycles the current item views, so they are rebound in the
		// new mode.
		binding.listView.adapter = adapter
		screenViewModel.paymentType = mode
		this.adapter.paymentMethod = screenViewModel.paymentType
		(binding.listView.layoutManager as GridLayoutManager).let {
			it.spanCount = screenViewModel.paymentType.spanCount
			// 0 and 1 are RecyclerView's HORIZONTAL and VERTICAL. Cards scroll sideways and the
			// grid scrolls down.
			it.orientation = if (screenViewModel.paymentType == PaymentMethod.CARD) 0 else 1
			binding.listView.layoutManager = it
		}
	}

	fun resetDecorations() {
		val binding = getBinding() as ListScreenBinding
		when (screenViewModel.paymentType) {

			PaymentMethod.GRID -> {
				with(binding.listView) {
					if (this.itemDecorationCount > 0) {
						this.removeItemDecorationAt(0)
					}
					addItemDecoration(
						GridSpacingDecoration(
							screenViewModel.paymentType.spanCount,
							this@TicketHistoryFragment.resources.getDimensionPixelSize(R.dimen.ticket_history_space_grid)
						)
					)
				}
			}

			PaymentMethod.CARD -> {
				with(binding.listView) {
					if (this.itemDecorationCount > 0) {
						this.removeItemDecorationAt(0)
					}
					val pxW: Int = requireContext().resources.displayMetrics.widthPixels
					val pxH: Double = requireContext().resources.displayMetrics.heightPixels.toDouble()
					// card width follows the screen's aspect ratio
					val w: Int = (CommonUtilsKt.cardWidthRatio(pxH / pxW.toDouble()) * pxW.toDouble()).toInt()
					// Equal side padding centres one card. A 1080 px wide screen with w = 864
					// gives 108 px on each side.
					val mPad = (pxW - w) / 2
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
		super.onDestroyView()
		showMainContent()
	}
}
