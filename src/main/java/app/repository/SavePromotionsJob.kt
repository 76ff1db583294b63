/*
 * Replaces the stored promotions. It clears them, inserts the new entities, then writes the movie,
 * cinema and partner cross references in that order.
 */
package app.repository

import app.model2.PromotionEntity

class SavePromotionsJob(
    private val repository: PromotionRepository,
    private val promotions: List<PromotionEntity>,
    private val movieIds: List<String>,
    private val cinemaIds: List<String>,
    private val partnerIds: List<String>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // Clearing first makes each run replace the stored promotions instead of adding to them.
        repository.promotionDao.clearPromotions()
        repository.promotionDao.insertPromotions(promotions)
        repository.movieDao.insertPromotionsMovieCrossRef(movieIds)
        repository.cinemaDao.insertPromotionsCinemaCrossRef(cinemaIds)
        repository.partnerDao.insertPromotionsPartnerCrossRef(partnerIds)
    }
}
