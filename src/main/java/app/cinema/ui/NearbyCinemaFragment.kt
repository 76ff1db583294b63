/*
 * Shows the searchable cinema list tab. Typed text reaches CinemaListViewModel through the search
 * watcher and queryFlow, and the view model's listState feeds the adapter. On each resume the
 * fragment copies the parent browser's cinema filter into the view model. While the fragment is
 * resumed, a collector runs the delayed load.
 */
package app.cinema.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common2.BackNavigator
import app.base.fragment.BaseFragment
import listeners.CinemaListener
import app.cinemas.CinemaListViewModel
import app.databinding.SearchBinding
import app.query.IdleQuery
import app.state.ScreenStateLoading
import app.list.model.ListModel as CinemaListModel
import result.AddressSuccessResult
import app.ui.cinema.CinemaListAdapter
import scroll.ScrollTarget
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.cinemas.fragment.BrowseCinemaFragment
import com.dalnovex.majorcineplex.ui.cinemas.model.CinemaFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class NearbyCinemaFragment(val listener: CinemaListener) :
    BaseFragment<SearchBinding>(R.layout.fragment_nearby_cinema),
    ScrollTarget {

    /**
     * Resolved lazily from Koin on first access and scoped to this fragment.
     */
    private val cinemaListViewModel: CinemaListViewModel by viewModel()

    /**
     * Built on the first read of value, which onViewCreated does before observing listState, so
     * list updates always have an adapter.
     */
    private val resultAdapter = lazy { CinemaListAdapter(listener) }

    /** The typed queries (TextQuery); they reach the view model once typing pauses. */
    val queryFlow = MutableStateFlow<Any?>(null)

    /**
     * Tab label; onTabSelected sends the same literal to tracking.
     */
    val tabName = "All Cinemas"

    /** The cinema browser this page sits in. */
    val hostFragment get() = parentFragment

    override fun getScreenName(): String = "Cinemas Tab"

    fun onTabSelected() {
        getSharedViewModel().trackCinemasPageViewed("All Cinemas")
    }

    override fun getViewModel(): CinemaListViewModel {
        return cinemaListViewModel
    }

    override fun scrollToTop() {
        binding.resultList.scrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()
        // Takes over the filter chosen in the parent browse screen, if any
        val cinemaTypeOrdinal = if (parentFragment is BrowseCinemaFragment) {
            (parentFragment as BrowseCinemaFragment).getViewModel().cinemaFilter ?: CinemaFilter()
        } else {
            CinemaFilter()
        }
        // Reset on every resume, so a filter picked in the parent applies on return. Outside a
        // BrowseCinemaFragment a fresh default CinemaFilter is used, and the back button's
        // selected state then follows isChanged.
        getViewModel().filter = cinemaTypeOrdinal
        binding.backButton.isSelected = getViewModel().filter.isChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.resultList.adapter = resultAdapter.value
        binding.resultList.layoutManager = LinearLayoutManager(requireContext())
        val searchBinding = binding
        searchBinding.searchInput.addTextChangedListener(SearchTextWatcher(0, this, searchBinding))
        // Clearing the editable text fires the text watcher just as typing does, so the list query
        // follows the empty input.
        searchBinding.clearButton.setOnClickListener { searchBinding.searchInput.editableText?.clear() }
        searchBinding.backButton.setOnClickListener(BrowseCinemaClickListener(this, 0))
        // Scrolling the list puts the keyboard away.
        searchBinding.resultList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the start of a user drag hides the keyboard; a fling settling and
                // programmatic scrolls such as scrollToTop do not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) hideKeyboard()
            }
        })
        searchBinding.resultList.setOnClickListener(BrowseCinemaClickListener(this, 1))
        searchBinding.searchInput.setOnFocusChangeListener(SearchFocusListener(this, searchBinding))
        getViewModel().listState.observe(viewLifecycleOwner) { state ->
            val result = (state as ScreenStateLoading).value
            // Only a success result replaces the rows; other results keep the current list on
            // screen.
            if (result is AddressSuccessResult) resultAdapter.value.submitList(result.data as List<CinemaListModel>?)
        }
        // repeatOnLifecycle inside the collector limits the work to resumed periods, and the
        // launch uses the view scope so it ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            NearbyCinemaResumeCollector(this@NearbyCinemaFragment)()
        }
        // Posted last, after the observer and collector are registered, as the list's starting
        // action.
        getViewModel().actions.value = IdleQuery.INSTANCE
    }

    fun hideKeyboard() {
        BackNavigator.hideKeyboard(this)
    }
}
