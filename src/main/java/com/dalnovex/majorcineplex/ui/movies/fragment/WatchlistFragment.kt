package com.dalnovex.majorcineplex.ui.movies.fragment

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.base.fragment.BaseFragment
import app.databinding.CardListBinding
import app.mgen.ui.KindedCallback
import app.model.filters.MovieFilterListener
import app.model.role.WatchListAdapter
import app.movies.ui.WatchlistArgLambda
import app.movies.ui.WatchlistClickListener
import app.movies.ui.WatchlistFragmentCallbacks
import app.quarevo.FragmentEventHandler
import com.dalnovex.majorcineplex.R
import analytics.MovieSource
import movies.LoadWatchlist
import movies.WatchlistViewModel
import navigation.NavigationHelper
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import scroll.ScrollableScreen

import androidx.navigation.fragment.NavHostFragment
class WatchlistFragment : BaseFragment<CardListBinding>(R.layout.fragment_watchlist),
  ScrollableScreen {
  /** The movies tab's listener when the watchlist is one of its tabs; null on its own screen. */
  @JvmField
  var clickListener: MovieFilterListener? = null
  private val pageId = R.id.watchListFragment
  private val screenViewModel: WatchlistViewModel by activityViewModel()
  /** The list's row listener when the fragment stands on its own. */
  @JvmField
  val clickHandler = WatchlistFragmentCallbacks(this)
  /**
   * lazy delays creation until first use in onViewCreated. By then clickListener has been set by
   * the movies tab, if the watchlist is one of its tabs.
   */
  @JvmField
  val adapter: Lazy<WatchListAdapter> = lazy { WatchlistArgLambda(this, 0).invoke() as WatchListAdapter }
  /**
   * A missing bundle or key means heart mode is off.
   */
  @JvmField
  val heartEnabled: Lazy<Boolean> = lazy { arguments?.getBoolean("EnableHeart") ?: false }

  override fun getViewModel(): WatchlistViewModel = screenViewModel

  override fun getLayoutId(): Int = pageId

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(getBinding()) {
      this.imageOne.setOnClickListener(WatchlistClickListener(this@WatchlistFragment, 0))
      // The delete button removes the movies picked; the edit button switches selection mode.
      this.imageThree.setOnClickListener(WatchlistClickListener(this@WatchlistFragment, 2))
      this.imageTwo.setOnClickListener {
        val selection = screenViewModel.getWatchlistAdapter()
        selection.selectionMode = !selection.selectionMode
        selection.productIds.clear()
        selection.rebuild()
        adapter.value.notifyDataSetChanged()
      }
    }

    getBinding().watchlistAdapter = screenViewModel.getWatchlistAdapter()

    val selection = screenViewModel.getWatchlistAdapter()
    // Selection mode always starts off for a new view, even if the activity-scoped view model left
    // it on.
    selection.selectionMode = false
    selection.rebuild()

    // Heart mode hides the bottom menu and switches to a black background with light text and a
    // yellow heart.
    if (heartEnabled.value) {
      closeMainActivity()
      with(getBinding()) {
        this.root.background = ContextCompat.getDrawable(requireContext(), R.color.black)
        this.imageFour.setColorFilter(
          ContextCompat.getColor(requireContext(), R.color.yellow), PorterDuff.Mode.SRC_IN
        )
        this.subtitleText.setTextColor(ContextCompat.getColor(subtitleText.context, R.color.white))
        this.titleText.setTextColor(ContextCompat.getColor(titleText.context, R.color.text_grey1))
        val layoutParams: ConstraintLayout.LayoutParams =
          this@with.listContainer.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        // Reassigning the params is what applies the changed value to the header.
        listContainer.layoutParams = layoutParams
      }
    }

    with(getBinding().recyclerView) {
      this.adapter = this@WatchlistFragment.adapter.value
    }

    screenViewModel.state.observe(viewLifecycleOwner, KindedCallback(24, FragmentEventHandler(this, 24)))

    screenViewModel.actions.setValue(LoadWatchlist)
  }

  fun toggleWatchlist(movieId: String) {
    val selection = screenViewModel.getWatchlistAdapter()
    val selectedIds = selection.productIds
    // A tap adds the id if it is absent and removes it if it is present.
    if (selectedIds.contains(movieId)) {
      selectedIds.remove(movieId)
    } else {
      selectedIds.add(movieId)
    }
    selection.loading = false
    selection.rebuild()
    adapter.value.notifyDataSetChanged()
  }

  override fun scrollToTop() {
    getBinding().recyclerView.scrollToPosition(0)
  }

  companion object {

    @JvmStatic
    fun openMovie(fragment: WatchlistFragment, target: String, source: MovieSource, movieId: String?) {
      // Inside the movies tab the tab opens the movie.
      fragment.clickListener?.let { listener ->
        movieId?.let { if (target == "showTime") listener.onItemPicked(source, it) else listener.onItemToggled(source, it) }
        return
      }
      var isFound = false

      // A null movieId skips navigation and shows the no-movie message instead.
      movieId?.let {
        val destinationId = fragment.pageId
        // "showTime" opens showtimes under "key_movie_id". Any other target opens the detail page
        // under "arg_movie_id".
        fragment.getTicketRepository().logWatchlistMovieOpened(it)
        if (target == "showTime") {
          // In selection mode a tap toggles the movie instead of navigating.
          if (fragment.screenViewModel.getWatchlistAdapter().selectionMode) {
            fragment.toggleWatchlist(it)
          } else {
            NavigationHelper.navigate(
              NavHostFragment.findNavController(fragment),
              destinationId,
              R.id.action_watchListFragment_to_movieShowTimeFragment,
              bundleOf("key_movie_id" to it, "key_movie_source" to source)
            )
          }
        } else {
          if (fragment.screenViewModel.getWatchlistAdapter().selectionMode) {
            fragment.toggleWatchlist(it)
          } else {
            NavigationHelper.navigate(
              NavHostFragment.findNavController(fragment),
              destinationId,
              R.id.action_watchListFragment_to_movieDetailFragment,
              bundleOf("arg_movie_id" to it, "key_movie_source" to source)
            )
          }
        }
        isFound = true
      }
      if (isFound.not()) {
        BaseFragment.showErrorDialog(fragment, fragment.getString(R.string.no_movie_available), "", null, null, null, null, null, 124)
      }
    }

  }
}
