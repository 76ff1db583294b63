package app.login

import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.error.ApiError
import app.error.DataError
import app.model.FaqModel
import app.repository.DataConfig
import app.repository.FaqRepository
import app.ui.dialog.DialogCallbacks
import events.FaqEvent
import faq.LoadFaqListEvent
import moremenu.FaqCategoriesResult
import moremenu.FaqListResult
import result.AddressLoadingResult
import result.AddressSuccessResult

/**
 * View model of the FAQ screen: FaqEvent loads the categories (one tab each), LoadFaqListEvent the
 * questions of [selectedCategory] (all of them when it is null).
 */
class FaqListController(
    private val faqRepository: FaqRepository,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseViewModel<Any>(dataConfig, dialogCallbacks) {

    /** The FAQ states (moremenu.FaqState) the screen renders. */
    @JvmField
    val state = ListState()

    /** The category of the selected tab; null for "All". */
    @JvmField
    var selectedCategory: String? = null

    override suspend fun process(action: Any) {
        when (action) {
            FaqEvent -> loadCategories()
            LoadFaqListEvent -> loadFaqs()
        }
    }

    private suspend fun loadCategories() {
        state.postValue(FaqCategoriesResult(AddressLoadingResult()))
        when (val result = faqRepository.getFaqCategories()) {
            is DataError -> state.postValue(FaqCategoriesResult(AddressSuccessResult(result.data)))
            is ApiError -> state.postValue(FaqCategoriesResult(result.toErrorResult()))
        }
    }

    private suspend fun loadFaqs() {
        when (val result = faqRepository.getAllFaqs()) {
            is DataError -> {
                val category = selectedCategory
                @Suppress("UNCHECKED_CAST")
                val faqs = (result.data as List<FaqModel>?).orEmpty()
                    .filter { category == null || it.category == category }
                state.postValue(FaqListResult(AddressSuccessResult(faqs)))
            }
            is ApiError -> state.postValue(FaqListResult(result.toErrorResult()))
        }
    }
}
