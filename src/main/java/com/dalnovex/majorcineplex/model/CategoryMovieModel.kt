/*
 * A Realm-stored category, filled from JSON by Gson under the serialized names, with its header
 * and content lists. Its link and three nullable flags feed the isTab* checks, which sort a
 * category into at most one of five tab kinds. The flags are compared with == true or == false, so
 * a null flag counts as neither value. The properties at the end return the same results as the
 * functions.
 */
package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CategoryMovieModel : RealmObject() {
    @Expose
    @SerializedName("id") @PrimaryKey var id: String? = null
        private set

    @Expose
    @SerializedName("category_name") var name: String? = null
        private set

    @Expose
    @SerializedName("category_name_alt") var nameAlt: String? = null
        private set

    @Expose
    @SerializedName("category_header") var headersList: RealmList<CategoryHeaderModel>? = null
        private set

    @Expose
    @SerializedName("category_content") var contentsList: RealmList<CategoryContentModel>? = null
        private set

    @Expose
    @SerializedName("link") var link: String? = null

    @Expose
    @SerializedName("is_important") var is_important: Boolean? = false

    @Expose
    @SerializedName("is_comingsoon") var is_comingsoon: Boolean? = false

    @Expose
    @SerializedName("is_advanceticket") var is_advanceticket: Boolean? = false

    /**
     * If any flag is null, every isTab* check returns false, because null equals neither true nor
     * false.
     */
    fun isTabShowing(): Boolean {
        return (is_important == true &&
                is_comingsoon == false && is_advanceticket == false)
    }

    fun isTabComingSoon(): Boolean {
        return (is_important == true &&
                is_comingsoon == true && is_advanceticket == false)
    }

    fun isTabAdvanceTicket(): Boolean {
        return (is_important == true &&
                is_comingsoon == false && is_advanceticket == true)
    }

    /**
     * This needs a non-null empty link. A null link gives null == 0, which is false, so a category
     * with all flags false and a null link fits neither this check nor isTabOpenWeb.
     */
    fun isTabWebView(): Boolean {
        return (is_important == false &&
                is_comingsoon == false && is_advanceticket == false && link?.length == 0)
    }

    /**
     * A null link counts as length 0 here, so a link of "" or null fails. Any non-empty link such
     * as "x" passes.
     */
    fun isTabOpenWeb(): Boolean {
        return (is_important == false &&
                is_comingsoon == false && is_advanceticket == false && (link?.length ?: 0) > 0)
    }

    // Members in the form (call or property) the older generation uses them.
    val isTabShowing: Boolean
        /**
         * Each getter gets its own JVM name so it does not clash with the same-named function,
         * which has the same JVM signature.
         */
        @JvmName("isTabShowingValue") get() = isTabShowing()
    val isTabWebView: Boolean
        @JvmName("isTabWebViewValue") get() = isTabWebView()
    val isTabComingSoon: Boolean
        @JvmName("isTabComingSoonValue") get() = isTabComingSoon()
    val isTabOpenWeb: Boolean
        @JvmName("isTabOpenWebValue") get() = isTabOpenWeb()
    val isTabAdvanceTicket: Boolean
        @JvmName("isTabAdvanceTicketValue") get() = isTabAdvanceTicket()
}
