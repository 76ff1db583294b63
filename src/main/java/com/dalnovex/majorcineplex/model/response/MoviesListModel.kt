/*
 * Gson model of the movie list reply: categories, now-showing movies, the coming-soon block and
 * advance-ticket movies, each null when its key is absent. MoviesListResponse reads these fields
 * to fill storage and shared state.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.CategoryMovieModel
import com.dalnovex.majorcineplex.model.RealMovieModel

class MoviesListModel(@field:SerializedName("categories")
                      @field:Expose
                      val movieCategoriesList: ArrayList<CategoryMovieModel>?, @field:SerializedName("movies") @field:Expose
                      val mMoviesList: ArrayList<RealMovieModel>?, @field:SerializedName("coming_soon") @field:Expose
                      val mCommingSoonList: CommingSoonModel?, @field:SerializedName("advance_ticket") @field:Expose
                      val mAdvnceTicketList: ArrayList<RealMovieModel>?)
{
    // Accessors in the getter form the older generation calls (Java style).
    @JvmName("getMCommingSoonListCall") fun getMCommingSoonList(): CommingSoonModel? = mCommingSoonList
    /**
     * JvmName gives this function and the one above JVM names apart from the property getters
     * Kotlin already generates under the same names, which would otherwise clash.
     */
    @JvmName("getMAdvnceTicketListCall") fun getMAdvnceTicketList(): ArrayList<RealMovieModel>? = mAdvnceTicketList
}
