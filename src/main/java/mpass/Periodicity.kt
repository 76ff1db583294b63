package mpass

import kotlinx.serialization.Serializable

/** How often an M Pass package is paid for (domain/mpass/model/MpassPackage.periodicity). */
@Serializable
enum class Periodicity { MONTHLY, YEARLY }
