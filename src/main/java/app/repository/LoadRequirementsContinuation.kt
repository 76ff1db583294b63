/*
 * Loads loyalty packages and maps each one to a PackageModel. A missing status, message or error
 * code becomes an empty string, a missing requirement becomes a default RequirementModel, and
 * missing items become an empty list, so one incomplete entry never fails the whole list.
 */
package app.repository

import app.api.models.PackageTypeJson
import app.model.PackageType
import com.dalnovex.majorcineplex.domain.models.PackageModel
import com.dalnovex.majorcineplex.domain.models.RequirementModel

suspend fun PackageRepository.loadRequirements(): List<PackageModel> {
    val items = loyaltyApi.getLoyaltyPackages()
    return items.map { item ->
        val status = item.status ?: ""
        val message = item.message ?: ""
        val errorCode = item.errorCode ?: ""
        val model = item.requirement?.toModel() ?: RequirementModel()
        // A missing amount counts as 0.0, and the rest is divided by 100, so 2500.0 becomes 25.0.
        val amount = (item.amount ?: 0.0) / 100
        val list = item.items?.map { it.toContentModel() } ?: emptyList()
        // Any meta other than STUDENT or KIDS, null included, falls back to NEXT.
        val type = when (item.meta) {
            PackageTypeJson.NEXT -> PackageType.NEXT
            PackageTypeJson.STUDENT -> PackageType.STUDENT
            PackageTypeJson.KIDS -> PackageType.KIDS
            else -> PackageType.NEXT
        }
        PackageModel(status, type, message, errorCode, model, amount, list)
    }
}
