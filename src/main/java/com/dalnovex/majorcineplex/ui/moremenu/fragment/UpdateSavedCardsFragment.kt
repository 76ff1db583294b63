package com.dalnovex.majorcineplex.ui.moremenu.fragment

import adapters.SavedCardsAdapter
import android.os.Bundle
import android.view.View
import base.BaseFragment
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel
import databinding.FragmentSavedCardUpdateBinding
import moremenu.UpdateSavedCardsViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class UpdateSavedCardsFragment : BaseFragment<FragmentSavedCardUpdateBinding, UpdateSavedCardsViewModel>(R.layout.fragment_saved_card_update) {

	override val pageId = R.id.updateSavedCardFragment

	override val viewModel: UpdateSavedCardsViewModel by activityViewModel()

	/**
	 * Read once per fragment instance. Adapter positions index into this same list.
	 */
	private val savedCards: List<SavedCardListModel> by lazy {
		viewModel.savedCards
	}

	val adapter by lazy {
		SavedCardsAdapter { _, position ->
			resetSelection()
			viewModel.selectedPosition = position
			// Valid because the adapter's list is mapped from savedCards in the same order.
			viewModel.selectedCard = savedCards[position]
			binding.setHasSelection(true)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The view model is activity-scoped, so a selection left over from an earlier view is
		// cleared here.
		resetSelection()

		with(binding) {
			this.btnAddCard.setOnClickListener {
				viewModel.onAddCardClicked()
			}

			this.btnDelete.setOnClickListener {
				viewModel.onDeleteClicked()
			}

			this.btnEdit.setOnClickListener {
				viewModel.onEditClicked()
			}
		}

		with(binding.rvSavedCards) {
			this.adapter = this@UpdateSavedCardsFragment.adapter
		}

		// All cards start unselected, matching the cleared selection.
		adapter.submitList(savedCards.map { it.copy(isSelected = false) })

		viewModel.events.observe(viewLifecycleOwner) {
			handleEvent(it)
		}

	}

	fun resetSelection() {
		// -1 means no card is selected.
		viewModel.selectedPosition = -1
		viewModel.selectedCard = null
		binding.setHasSelection(false)
	}

	companion object
}
