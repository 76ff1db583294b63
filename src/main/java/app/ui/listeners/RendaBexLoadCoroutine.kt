package app.ui.listeners

import app.branch.BranchLinkGenerator
import app.databinding.RendaBexBinding2
import app.util.shareText
import com.dalnovex.majorcineplex.ui.rendabex.fragment.RendaBexFragment
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexModel
import kotlinx.coroutines.CoroutineScope

/**
 * Shares a link to the cinema shown on the showtimes page, with the refresh spinner shown while
 * the link is made. The link generator is the page's Koin CinemaDetailsState (filterAdapterLazy).
 */
class RendaBexLoadCoroutine(
    private val fragment: RendaBexFragment,
    private val model: RendaBexModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = fragment.binding as RendaBexBinding2
        binding.setRefreshing(true)
        val generator = fragment.`filterAdapterLazy$delegate`.value as BranchLinkGenerator
        generator.generateShareUrl(model.id, model.name, model.address, model.logoUrl, fragment.requireContext())
            ?.let { fragment.requireContext().shareText(it as String) }
        // Runs after the share attempt, even when a null result means nothing was shared.
        binding.setRefreshing(false)
    }
}
