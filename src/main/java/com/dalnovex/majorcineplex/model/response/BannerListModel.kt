/*
 * Wraps the banners list read from JSON, which is null when the key is absent.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BannerListModel(
        @Expose
        @SerializedName("banners")
        val bannerList: ArrayList<BannerModel>?)
