/*
 * Describes one credit card type from a reply by its icon link, key and title, which Gson fills
 * and other code only reads.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreditCardTypeModel {
    @SerializedName("url")
    @Expose
    var iconUrl: String? = null
        private set
    @SerializedName("key")
    @Expose
    var key: String? = null
        private set
    @SerializedName("title")
    @Expose
    var title: String? = null
        private set

    constructor()
}
