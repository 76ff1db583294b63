/*
 * Holds one movie quote with its role and movie, each nullable as read from JSON.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppHomeStoryQuote(
@Expose
@SerializedName("quote")
val quote: String?,
@Expose
@SerializedName("role")
val role: String?,
@Expose
@SerializedName("movie")
val movie: String?
) {
}
