/*
 * Fetches discounts, optionally limited to some ids and to an active flag, and converts each to a
 * promotion model.
 */
package app.repository

import com.dalnovex.majorcineplex.domain.models.PromotionModel

class FetchByIdsCoroutine(
  private val ids: List<String>?,
  private val repository: PromotionRepository,
  private val isActive: Boolean?,
) {
  suspend operator fun invoke(): List<PromotionModel> {
    // A null or empty id list is sent as null rather than as an empty string, while ids [a, b]
    // become "a,b".
    val joined = if (ids.isNullOrEmpty()) null else ids.joinToString(",")
    return repository.dataSource.getDiscounts(joined, isActive).map { it.toPromotionModel(null) }
  }
}
