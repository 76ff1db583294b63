/*
 * Runs as a suspending function of a coroutine scope: it shows the banner, asks the bookmark view
 * model, as a link generator, for a share URL built from the cinema model, shares any URL it gets
 * as text, then hides the banner.
 */
package app.cinema.detail

import app.branch.BranchLinkGenerator
import app.databinding.RendaBexBinding
import app.util.shareText
import com.dalnovex.majorcineplex.ui.cinemadetails.fragment.CinemaDetailsFragment
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexModel
import kotlinx.coroutines.CoroutineScope

/** Shares a link to the cinema, with the banner shown while the link is made. */
class CinemaDetailsLoader(
    private val fragment: CinemaDetailsFragment,
    private val model: RendaBexModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = fragment.binding as RendaBexBinding
        binding.setBannerVisible(true)
        val generator = fragment.bookmarkViewModel.value as BranchLinkGenerator
        generator.generateShareUrl(model.id, model.name, model.address, model.logoUrl, fragment.requireContext())
            ?.let { fragment.requireContext().shareText(it) }
        binding.setBannerVisible(false)
    }
}
