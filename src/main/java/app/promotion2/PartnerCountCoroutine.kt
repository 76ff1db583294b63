package app.promotion2

import kotlinx.coroutines.CoroutineScope

/** Reads the page size from the configuration into [viewModel]. */
internal fun pageSizeLoader(viewModel: BasePromotionUseCase): suspend CoroutineScope.() -> Unit = {
    viewModel.pageSize = viewModel.configRepository.getPageSize()
}
