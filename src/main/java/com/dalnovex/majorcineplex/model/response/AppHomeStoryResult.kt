/*
 * Wraps the movie_quote list of AppHomeStoryQuote items, which is null when the key is absent.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppHomeStoryResult(
        @Expose
        @SerializedName("movie_quote")
        val movie_quote: ArrayList<AppHomeStoryQuote>?
)
