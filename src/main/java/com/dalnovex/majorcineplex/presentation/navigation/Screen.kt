/*
 * Type-safe navigation routes. Each subclass is @Serializable, so Navigation Compose can match it
 * with composable<T>() and rebuild it from a back-stack entry with toRoute.
 */
package com.dalnovex.majorcineplex.presentation.navigation

import com.dalnovex.majorcineplex.domain.models.Mgen
import com.dalnovex.majorcineplex.domain.models.Mpass
import kotlinx.serialization.Serializable

sealed class Screen {
    @Serializable
    data object AccountManagement : Screen()

    @Serializable
    data class MgenStatus(val status: Mgen.Status) : Screen()

    @Serializable
    data object MpassDetail : Screen()

    @Serializable
    data class MpassStatus(val status: Mpass.Status) : Screen()
}
