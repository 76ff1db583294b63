package mpass

import kotlinx.serialization.Serializable

/** Whether the member may buy an M Pass package (domain/mpass/model/MpassPackages.userEligibility). */
@Serializable
enum class UserEligibility { ELIGIBLE, NOT_ELIGIBLE }
