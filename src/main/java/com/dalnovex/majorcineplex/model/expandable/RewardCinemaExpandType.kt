/*
 * Lists three reward cinema groupings: favorite, brand and system.
 */
package com.dalnovex.majorcineplex.model.expandable

enum class RewardCinemaExpandType {
    FAVORITE, BRAND, SYSTEM
}
