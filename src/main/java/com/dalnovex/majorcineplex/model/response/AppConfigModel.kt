/*
 * Wraps the app setting block and a free-text other_info string, which are both null until Gson
 * fills them and read-only from outside.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppConfigModel {

    @Expose
    @SerializedName("mobile_app_setting_detail")
    var appSetting: AppSettingModel? = null
        private set

    @Expose
    @SerializedName("other_info")
    var otherInfo: String? = null
        private set
}
