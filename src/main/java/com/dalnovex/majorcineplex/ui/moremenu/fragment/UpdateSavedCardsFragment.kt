/*
 * Lets the user pick and act on saved cards in a list. The list and its adapter are supplied
 * lazily by SavedCardsArgsProvider and cast to their types. On each view creation, any selection
 * left over in the activity-scoped view model is cleared, the footer is hidden and every card is
 * unmarked before the list is submitted. The three buttons share UpdateSavedCardsClickListener,
 * told apart by kind, and view model state is handed to FragmentEventHandler through
 * KindedCallback.
 */
package com.dalnovex.majorcineplex.ui.moremenu.fragment

import android.os.Bundle
import android.view.View
import app.base.fragment.BaseFragment
import app.databinding.ListActionBinding
import app.mgen.ui.KindedCallback
import app.moremenu.SavedCardsArgsProvider
import app.moremenu.UpdateSavedCardsClickListener
import app.nextticket.compose.CardListAdapter
import app.quarevo.FragmentEventHandler
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel
import moremenu.UpdateSavedCardsViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class UpdateSavedCardsFragment : BaseFragment<ListActionBinding>(R.layout.fragment_saved_card_update) {

	private val pageId = R.id.updateSavedCardFragment

	private val screenViewModel: UpdateSavedCardsViewModel by activityViewModel()

	@Suppress("UNCHECKED_CAST")
	private val savedCards: List<SavedCardListModel> by lazy {
		SavedCardsArgsProvider(1, this).invoke() as List<SavedCardListModel>
	}

	private val cardAdapter by lazy {
		SavedCardsArgsProvider(0, this).invoke() as CardListAdapter
	}

	override fun getLayoutId(): Int = pageId

	override fun getViewModel(): UpdateSavedCardsViewModel = screenViewModel

	fun getAdapter(): CardListAdapter = cardAdapter

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The view model outlives this view, so a card picked on an earlier visit would otherwise
		// still count as selected.
		resetSelection()

		with(getBinding() as ListActionBinding) {
			this.actionButton.setOnClickListener(UpdateSavedCardsClickListener(this@UpdateSavedCardsFragment, 0))
			// SavedCardsBinding2 hands in ivBack (the Back picture) as posterImage and the delete picture, which it shows
			// while a card is picked, as backImage: the Back picture goes back and the delete picture asks to delete.
			this.posterImage.setOnClickListener(UpdateSavedCardsClickListener(this@UpdateSavedCardsFragment, 2))
			this.backImage.setOnClickListener(UpdateSavedCardsClickListener(this@UpdateSavedCardsFragment, 1))
			this.listView.adapter = cardAdapter
		}

		// Clearing every flag keeps the rows in step with selectedPosition = -1.
		savedCards.forEach { it.isSelected = false }
		cardAdapter.submitList(savedCards)

		// State is observed only while the view's lifecycle is active.
		screenViewModel.state.observe(viewLifecycleOwner, KindedCallback(12, FragmentEventHandler(this, 19)))
	}

	/**
	 * -1 and null together mean that no card is picked. The footer stays hidden until one is.
	 */
	fun resetSelection() {
		screenViewModel.selectedPosition = -1
		screenViewModel.selectedCard = null
		(getBinding() as ListActionBinding).setShowFooter(false)
	}

	companion object
}
