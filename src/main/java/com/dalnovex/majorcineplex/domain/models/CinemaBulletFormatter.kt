/*
 * Formats a cinema as a bullet-list line: a bullet, then its name.
 */
package com.dalnovex.majorcineplex.domain.models

class CinemaBulletFormatter : (PromotionModel.Cinema) -> String {
    override fun invoke(cinema: PromotionModel.Cinema): String {
        return "• ${cinema.name}"
    }
}
