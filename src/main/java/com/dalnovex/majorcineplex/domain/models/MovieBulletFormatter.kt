/*
 * Formats a movie as a bullet-list line: a bullet, then its name.
 */
package com.dalnovex.majorcineplex.domain.models

class MovieBulletFormatter : (PromotionModel.Movie) -> String {
    override fun invoke(movie: PromotionModel.Movie): String {
        return "• ${movie.name}"
    }
}
