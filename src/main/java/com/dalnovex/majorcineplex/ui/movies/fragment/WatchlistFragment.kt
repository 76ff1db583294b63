/*
 * Shows the user's watchlist and lets them open a movie or pick movies to remove. Row callbacks go
 * to the host's clickListener when it is set, and otherwise to WatchlistFragmentCallbacks. Edit
 * starts selection and Delete removes the selected movies, both through the activity-scoped view
 * model's selectionState. The "EnableHeart" argument switches to a dark heart-mode style. Events
 * reach FragmentEventHandler, and the load is dispatched after the observer is attached. openMovie
 * either toggles a movie's selection or navigates, depending on whether selection mode is on.
 */
package com.dalnovex.majorcineplex.ui.movies.fragment

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import base.BaseFragment
import com.dalnovex.majorcineplex.R
import databinding.FragmentWatchlistBinding
import app.model.filters.MovieFilterListener
import analytics.MovieSource
import app.model.role.WatchListAdapter
import movies.WatchlistViewModel
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import scroll.ScrollableScreen
import movies.LoadWatchlist
import app.movies.ui.WatchlistFragmentCallbacks
import app.base.fragment.dispatch
import app.quarevo.FragmentEventHandler

import androidx.navigation.fragment.NavHostFragment
class WatchlistFragment : BaseFragment<FragmentWatchlistBinding, WatchlistViewModel>(R.layout.fragment_watchlist),
  ScrollableScreen {
  /** The host's row callbacks (the movies tab), used instead of [clickHandler] when set. */
  @JvmField var clickListener: MovieFilterListener? = null
  override val pageId = R.id.watchListFragment
  override val viewModel: WatchlistViewModel by activityViewModel()
  /**
   * The adapter is built lazily on first use in onViewCreated, so clickListener must be set before
   * then to take effect. clickHandler is declared below this line, but it is already initialized
   * by the time this lazy block runs.
   */
  private val adapter by lazy { WatchListAdapter(clickListener ?: clickHandler, viewModel.adapterConfig()) }
  val clickHandler = WatchlistFragmentCallbacks(this)
  /**
   * False when there are no arguments or the key is absent.
   */
  private val heartEnabled by lazy { arguments?.getBoolean("EnableHeart") ?: false }

  /** The list's adapter, as the shared observer fills it. */
  val watchlistAdapter: WatchListAdapter get() = adapter

  /** Whether heart mode is on (read by the row callbacks). */
  fun isHeartEnabled(): Boolean = heartEnabled

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(binding) {
      this.btnBack.setOnClickListener {
        requireActivity().onBackPressed()
      }

      this.btnDelete.setOnClickListener {
        viewModel.removeSelectedMovies()
      }

      this.btnEdit.setOnClickListener {
        viewModel.startSelection()
      }
    }

    with(binding) {
      setSelectionState(viewModel.selectionState)
      setIsHeartEnabled(heartEnabled)
    }

    val selection = viewModel.selectionState
    // Selection mode is switched off on every view creation, because the activity-scoped view
    // model would otherwise keep edit mode from an earlier visit.
    selection.isSelectionMode = false
    // 27 is the binding id of the selection mode flag
    selection.notifyPropertyChanged(27)

    // Heart mode hides the bottom menu, paints the screen black, tints the heart yellow, recolors
    // the empty-state texts and pins the header's bottom to the parent.
    if (heartEnabled) {
      hideBottomMenu()
      with(binding) {
        this.root.background = ContextCompat.getDrawable(requireContext(), R.color.black)
        this.ivHeart.setColorFilter(
          ContextCompat.getColor(requireContext(), R.color.yellow), PorterDuff.Mode.SRC_IN
        )
        this.tvEmptyTopic.setTextColor(ContextCompat.getColor(tvEmptyTopic.context, R.color.white))
        this.tvEmptyDesc.setTextColor(ContextCompat.getColor(tvEmptyDesc.context, R.color.text_grey1))
        val layoutParams: ConstraintLayout.LayoutParams =
          this@with.headerView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        // The params are set again so the changed constraint is applied.
        headerView.layoutParams = layoutParams
      }
    }

    with(binding.rvWatchlist) {
      this.adapter = this@WatchlistFragment.adapter
    }

    // The observer is attached before LoadWatchlist is dispatched so that the load's results reach
    // handleEvent.
    viewModel.events.observe(viewLifecycleOwner) {
      handleEvent(it)
    }

    viewModel.actions.dispatch(LoadWatchlist)
  }

  /** The watchlist states go to the screens' shared observer, whose kind 24 is this screen. */
  fun handleEvent(state: Any?) = FragmentEventHandler(this, 24).invoke(state)

  /**
   * Adds the id if it is absent and removes it if present, so two calls with the same id leave the
   * set unchanged. onSelectionChanged then notifies listeners of the new set.
   */
  fun toggleWatchlist(movieId: String) {
    val selection = viewModel.selectionState
    val selectedIds = selection.selectedIds
    if (selectedIds.contains(movieId)) {
      selectedIds.remove(movieId)
    } else {
      selectedIds.add(movieId)
    }
    selection.onSelectionChanged()
  }

  /**
   * Jumps straight to the first row without animating.
   */
  override fun scrollToTop() {
    binding.rvWatchlist.scrollToPosition(0)
  }

  companion object {

    @JvmStatic
    fun openMovie(fragment: WatchlistFragment, target: String, source: MovieSource, movieId: String?) {
      var isFound = false

      movieId?.let {
        // This fragment's page id is passed to safeNavigate together with the action id.
        val destinationId = fragment.pageId
        if (target == "showTime") {
          fragment.analytics().logWatchlistView(it)
          if (fragment.viewModel.selectionState.isSelectionMode) {
            fragment.toggleWatchlist(it)
          } else {
            safeNavigate(
              NavHostFragment.findNavController(fragment),
              destinationId,
              R.id.action_watchListFragment_to_movieShowTimeFragment,
              bundleOf("key_movie_id" to it, "key_movie_source" to source)
            )
          }
        } else {
          fragment.analytics().logWatchlistView(it)
          if (fragment.viewModel.selectionState.isSelectionMode) {
            fragment.toggleWatchlist(it)
          } else {
            safeNavigate(
              NavHostFragment.findNavController(fragment),
              destinationId,
              R.id.action_watchListFragment_to_movieDetailFragment,
              bundleOf("arg_movie_id" to it, "key_movie_source" to source)
            )
          }
        }
        // Set only when movieId is non-null, so a null id falls through to the no-movie message.
        isFound = true
      }
      if (isFound.not()) {
        fragment.updateMessage(fragment.getString(R.string.no_movie_available), "")
      }
    }

  }
}
