package app.repository

import app.model.FaqModel

suspend fun FaqRepositoryImpl.loadItems(): List<FaqModel> {
    // Null question, answer or category become empty strings.
    val items = faqApi.getFaqs().map { x ->
        FaqModel(x.question ?: "", x.answer ?: "", x.category ?: "")
    }
    faqs = items
    return items
}
