/*
 * Fetches FAQs and turns a null question, answer or category into an empty string. It stores the
 * list in faqs and returns it.
 */
package app.repository

import app.model.FaqModel
import app.cinema.db.SwitchDispatcher
import app.model2.FaqEntity

suspend fun FaqRepositoryImpl.loadItems(): List<FaqModel> {
    val items = faqApi.getFaqs().map { x ->
        FaqModel(x.question ?: "", x.answer ?: "", x.category ?: "")
    }
    // The list is cached before returning, so later reads of faqs see this fetch.
    faqs = items
    return items
}
