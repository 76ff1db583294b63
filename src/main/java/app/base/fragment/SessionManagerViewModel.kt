package app.base.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error.DataError
import app.model.MovieModel
import app.repository.MovieRepository
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.dalnovex.majorcineplex.domain.models.OrderModel
import com.dalnovex.majorcineplex.domain.models.PartnerModel
import com.dalnovex.majorcineplex.domain.models.PaymentConfirmationModel

/** The booking flow's state shared by its screens (BaseFragment's sessionManager, one per activity). */
class SessionManagerViewModel(private val movieRepository: MovieRepository) : ViewModel() {
    @JvmField var isProcessing = false
    @JvmField var isNavigatingBack = false
    @JvmField var reloadOrder = false
    @JvmField var refreshRequested = false
    @JvmField var source: String? = null
    @JvmField var updatedOrder: OrderModel? = null
    /**
     * The OTP web page's payment answer for the wallet screens that opened it; each one reads it
     * on resume and clears it once it is handled.
     */
    @JvmField var paymentConfirmation: PaymentConfirmationModel? = null
    /** The partners known to the session; the promotions screen asks for their promotions. */
    @JvmField var items: List<PartnerModel> = emptyList()

    /** The now-showing movies [load] fetched; the fast booking screen lists them as they come. */
    @JvmField val movieLiveData = MutableLiveData<List<MovieListModel.Movie>>()
    /** Set by [load]; the fast booking screen clears it once a movie is selected. */
    @JvmField var awaitingMovieSelection = false

    /**
     * Fetches the now-showing movies (the cached ones offline) into [movieLiveData]. A failed
     * load posts nothing, so the screen keeps the list it has.
     */
    fun load() {
        awaitingMovieSelection = true
        viewModelScope.launch(Dispatchers.IO) {
            val movies = (movieRepository.getNowShowing() as? DataError)?.data as List<MovieModel>?
            if (movies != null) {
                movieLiveData.postValue(movies.map { it.toMovie() })
            }
        }
    }

    /** A requested reset or a pending updated order has been handled: neither is applied again. */
    fun consumeReset() {
        refreshRequested = false
        updatedOrder = null
    }
}
