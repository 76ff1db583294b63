/*
 * Closed set of serializable singleton route values that can be encoded by kotlinx.serialization.
 */
package com.dalnovex.majorcineplex.presentation.navigation

import kotlinx.serialization.Serializable

sealed class Route {
    @Serializable
    data object UserRegistration : Route()

    @Serializable
    data object AccountManagement : Route()

    @Serializable
    data object MpassSubscription : Route()
}
