package app.promotion2

import androidx.room.withTransaction
import app.model2.PromotionCinemaEntity
import app.model2.PromotionDayEntity
import app.model2.PromotionEntity
import app.model2.PromotionMovieEntity
import app.repository.PromotionRepository

/**
 * Replaces the stored promotions, with their movie, day and cinema rows, by the ones given, in one
 * transaction. The promotion rows are written before the rows that name them.
 */
suspend fun PromotionRepository.savePromotions(
    promotions: List<PromotionEntity>,
    movies: List<PromotionMovieEntity>,
    days: List<PromotionDayEntity>,
    cinemas: List<PromotionCinemaEntity>,
) {
    val database = promotionDao.database
    database.withTransaction {
        val db = database.openHelper.writableDatabase
        for (table in listOf("promotion_movie", "promotion_day", "promotion_cinema", "promotion")) {
            db.execSQL("DELETE FROM `$table`")
        }
        promotionDao.insert.insert(promotions)
        // The promotion_movie, promotion_day and promotion_cinema adapters.
        cinemaDao.flow.upsert(movies)
        movieDao.flow.upsert(days)
        partnerDao.cinemaFlow.upsert(cinemas)
    }
}
