package app.repository

import app.model.FaqModel

suspend fun FaqRepositoryImpl.loadItems(): List<FaqModel> {
    val items = faqApi.getFaqs().map { x ->
        FaqModel(x.question ?: "", x.answer ?: "", x.category ?: "")
    }
    faqs = items
    return items
}
