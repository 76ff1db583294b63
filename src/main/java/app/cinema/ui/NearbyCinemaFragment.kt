package app.cinema.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.a0_2
import app.base.fragment.BaseFragment
import app.cinema.listener.CinemaListener
import app.cinemas.CinemaListViewModel
import app.databinding.SearchBinding
import app.query.IdleQuery
import app.ui.cinema.CinemaListAdapter
import app.ui.tab.TabPage
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.cinemas.fragment.BrowseCinemaFragment
import com.dalnovex.majorcineplex.ui.cinemas.model.CinemaFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class NearbyCinemaFragment(val listener: CinemaListener) :
    BaseFragment<SearchBinding, CinemaListViewModel>(R.layout.fragment_nearby_cinema),
    TabPage {

    private val cinemaListViewModel: CinemaListViewModel by viewModel()

    /**
     * Lazy and held by the fragment, so one adapter is built on first use and reused across view
     * recreations.
     */
    private val resultAdapter = lazy { CinemaListAdapter(listener) }

    val searchQuery = MutableStateFlow<String?>(null)

    override val screenName: String = "Cinemas Tab"

    override fun onTabSelected() {
        getSharedViewModel().trackScreen("All Cinemas")
    }

    override fun getViewModel(): CinemaListViewModel {
        return cinemaListViewModel
    }

    override fun scrollToTop() {
        binding.resultList.scrollToPosition(0)
    }

    /**
     * Runs on every resume so a filter changed in the parent browse screen applies on return;
     * falls back to a fresh CinemaFilter when the parent is another type or has no filter.
     */
    override fun onResume() {
        super.onResume()
        // Takes over the filter chosen in the parent browse screen, if any
        val cinemaTypeOrdinal = if (parentFragment is BrowseCinemaFragment) {
            (parentFragment as BrowseCinemaFragment).getViewModel().cinemaFilter ?: CinemaFilter()
        } else {
            CinemaFilter()
        }
        getViewModel().filter = cinemaTypeOrdinal
        // The back button shows as selected only while the filter reports isChanged.
        binding.backButton.isSelected = getViewModel().filter.isChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.resultList.adapter = resultAdapter.value
        binding.resultList.layoutManager = LinearLayoutManager(requireContext())
        val searchBinding = binding
        searchBinding.etCinemaSearch.addTextChangedListener(SearchTextWatcher(0, this, searchBinding))
        searchBinding.clearButton.setOnClickListener { searchBinding.etCinemaSearch.editableText.clear() }
        searchBinding.backButton.setOnClickListener(NearbyCinemaClickListener(this, 0))
        searchBinding.resultList.addOnScrollListener(a0_2(this, 1))
        searchBinding.resultList.setOnClickListener(NearbyCinemaClickListener(this, 1))
        searchBinding.etCinemaSearch.setOnFocusChangeListener(SearchFocusChangeListener(this, searchBinding))
        // Bound to the view lifecycle, so the observer detaches when the view is destroyed.
        getViewModel().cinemas.observe(viewLifecycleOwner) { cinemas ->
            resultAdapter.value.submitList(cinemas)
        }
        // repeatOnLifecycle inside the collector limits the work to resumed periods even though
        // the launch uses the fragment scope.
        lifecycleScope.launch {
            NearbyCinemaResumeCollector(this@NearbyCinemaFragment)()
        }
        // Dispatched after the observer and listeners are attached, once per view creation.
        getViewModel().actions.dispatch(IdleQuery)
    }
}
