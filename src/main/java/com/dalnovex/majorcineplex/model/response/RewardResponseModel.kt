/*
 * Holds the result of a reward response. Gson fills mCategoryList from "category" and
 * mRewardListTicket from "rewards", and both are RealmLists so that Realm stores them with this
 * object.
 */
package com.dalnovex.majorcineplex.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import kotlinx.android.parcel.Parcelize

@RealmClass
@Parcelize
open class RewardResponseModel : RealmObject(), Parcelable {
    @Expose
    @SerializedName("category")
    var mCategoryList: RealmList<CategoryModel>? = null

    @Expose
    @SerializedName("rewards")
    var mRewardListTicket: RealmList<RewardModel>? = null
}
