package app.repository

import app.cinema.db.SwitchDispatcher
import app.model.FaqModel
import app.model2.FaqEntity

suspend fun FaqRepositoryImpl.loadItems(): List<FaqModel> {
    // Null question, answer or category become empty strings.
    val items = faqApi.getFaqs().map { x ->
        FaqModel(x.question ?: "", x.answer ?: "", x.category ?: "")
    }
    // Entities come from the defaulted models, so they never hold null text.
    val list = items.map { v ->
        FaqEntity(0, v.question, v.answer, v.category)
    }
    ct.b_2.s(faqDao.database, SwitchDispatcher(3, faqDao, list))
    return items
}
