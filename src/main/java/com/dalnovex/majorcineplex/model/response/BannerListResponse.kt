/*
 * Adds the banner list result to the shared code and message of BaseResponse.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BannerListResponse(
        @Expose
        @SerializedName("result")
        val mBannerModel: BannerListModel?
) : BaseResponse()
