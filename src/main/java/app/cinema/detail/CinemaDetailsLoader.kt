package app.cinema.detail

import app.util.shareText
import com.dalnovex.majorcineplex.ui.cinemadetails.fragment.CinemaDetailsFragment
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexModel

suspend fun CinemaDetailsFragment.loadCinemaDetails(model: RendaBexModel) {

    binding.setBannerVisible(true)

    viewModel.shareCinemaDetails(
        model.id,
        model.name,
        model.address,
        model.logoUrl,
        context =requireContext())?.let { requireContext().shareText(it) }
        // Runs after the share attempt, even when a null result means nothing was shared.
        binding.setBannerVisible(false)

}
