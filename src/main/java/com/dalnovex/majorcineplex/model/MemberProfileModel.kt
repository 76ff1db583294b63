/*
 * A member profile that Gson fills from the profile API and Realm stores locally. Assigning
 * favoriteCinemaIdsList, favoriteCinemaList or latestCinemaId through its property rewrites the
 * favorite or latest-purchase flags on every locally stored CinemaModel row. saveToLocal keeps at
 * most one stored profile. The Java-style accessors at the end only read or write the matching
 * Kotlin properties.
 */
package com.dalnovex.majorcineplex.model

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.saveAll

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Declared open because Realm subclasses its model classes at runtime.
 */
open class MemberProfileModel : RealmObject() {

    var bookingTicketModel: BookingTicketModel? = null

    @SerializedName("facebookId")
    @Expose
    var facebookId: String? = null

    @SerializedName("follower")
    @Expose
    var followers: RealmList<MemberFriendModel>? = null

    @SerializedName("id_or_passport")
    @Expose
    var idOrPassport: String? = null

    @SerializedName("loginToken")
    @Expose
    var loginToken: String? = null

    @SerializedName("msg_alt")
    @Expose
    var msg_alt: String? = null

    /**
     * phone is the Realm primary key, so each stored profile needs its own phone value.
     */
    @SerializedName("phone")
    @Expose
    @PrimaryKey
    var phone: String? = null

    @SerializedName("phone_prefill")
    @Expose
    var phone_prefill: String? = null

    @SerializedName("isConfirm")
    @Expose
    var isConfirm: Boolean = true

    @SerializedName("favoriteCinema")
    @Expose
    var favoriteCinemaIdsList: RealmList<String>? = null
            set(value) {
                field = value

                // ! Map favorite cinema from profile api to cinema list in local database
                var allCinemaList = CinemaModel().queryAll()
                allCinemaList.forEach { cinemaModel->
                    cinemaModel.favorite = false
                    if(favoriteCinemaIdsList?.contains(cinemaModel.id) == true) {
                        cinemaModel.favorite = true
                    }
                }

                // Rows are deleted before the save, so only the deduplicated list below stays in
                // the table.
                CinemaModel().deleteAll()

                // Rows sharing both id and operatorCode collapse to the first one. For example,
                // two rows with id "5" and operator "A" become one.
                allCinemaList
                        .distinctBy{Pair(it.id,it.operatorCode)}
                        .saveAll()
            }

    @SerializedName("no_of_unread")
    @Expose
    var noOfUnread: Int? = 0

    fun getCurrentLang(context: Context): String? {
        // A case-insensitive "th" setting picks msg_alt; any other language falls back to msg.
        return when (SharedPreferenceHelper.getInstance(context).currentLang.equals("th", true)) {
            true -> msg_alt
            else -> msg
        }
    }

    @SerializedName("username")
    @Expose
    var userName: String? = null
        private set

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("following")
    @Expose
    var followings: RealmList<MemberFriendModel>? = null

    @SerializedName("member_id")
    @Expose
    var memberId: String? = null
        private set

    @SerializedName("member_type")
    @Expose
    var memberType: String? = null
        private set

    var isSelected: Boolean = false

    @SerializedName("profile")
    @Expose
    var profileModel: ProfileModel? = null
        private set

    @SerializedName("isFollowing")
    @Expose
    var isFollowing: Boolean? = true

    @SerializedName("mgen")
    @Expose
    var mMGenCard: MGenModel? = null

    @SerializedName("no_of_tickets")
    @Expose
    var noOfTicket: Int? = 0

    @SerializedName("mcash_total")
    @Expose
    var mcashTotal :Float? = null

    @SerializedName("favorite_cinema")
    @Expose
    var favoriteCinemaList : RealmList<FavoriteCinemaModel> = RealmList()
        set(value) {
            field = value

            // ! Map favorite cinema from profile api to cinema list in local database
            val allCinemaList = CinemaModel().queryAll()
            allCinemaList.forEach { cinemaModel ->
                val favoriteCinemaMap = value.filter { favoriteCinemaModel ->
                    favoriteCinemaModel.cinemaId == cinemaModel.id && favoriteCinemaModel.operatorCode == cinemaModel.operatorCode
                }
                // A cinema counts as a favorite only when both cinemaId and operatorCode match.
                // Cinema "12"/"X" against a favorite "12"/"Y" stays false.
                cinemaModel.favorite = favoriteCinemaMap.isNotEmpty()
            }

            CinemaModel().deleteAll()

            allCinemaList
                    .distinctBy{Pair(it.id,it.operatorCode)}
                    .saveAll()
        }

    @SerializedName("latestCinemaId")
    @Expose
    var latestCinemaId : String? = null
        set(value) {
            field = value

            // ! Map latest cinema from profile api to cinema list in local database
            var allCinemaList = CinemaModel().queryAll()
            // This setter matches on id alone, ignoring operatorCode, so every row with that id is
            // flagged. It also skips the delete and deduplication the favorite setters do.
            allCinemaList.forEach { cinemaModel ->
                cinemaModel.latestPurchase = false
                if (cinemaModel.id == latestCinemaId) {
                    cinemaModel.latestPurchase = true
                }
            }

            allCinemaList.saveAll()
        }

    /**
     * Starts at 1800 until assigned. The custom setter only stores the value.
     */
    var userMCashBalance : Int = 1800
        set(value) {
            field = value
        }

    /**
     * Deleting every stored profile before the save leaves this profile as the only local one.
     */
    fun saveToLocal() {
        MemberProfileModel().deleteAll()
        this.save()
    }

    /**
     * Copies the friend's name, id, avatar and follow state, and returns this so calls can be
     * chained. The avatar is set only if profileModel already exists, because no profile is
     * created here.
     */
    fun initDataWithFriendModel(memberFriendModel: MemberFriendModel?): MemberProfileModel {
        userName = memberFriendModel?.friendName
        memberId = memberFriendModel?.friendMemberId
        profileModel?.avatarUrl = memberFriendModel?.friendAvatarUrl
        isFollowing = memberFriendModel?.isFriendFollowing

        return this
    }

    fun initDataWithFeedListMemberModel(memberInfoModel: FeedListMemberInfoModel?): MemberProfileModel {
        memberId = memberInfoModel?.mUserId
        userName = memberInfoModel?.mUserName
        // Names are copied only when a new ProfileModel is created. An existing profile keeps its
        // names, but its avatar is still overwritten, even with null.
        if(profileModel == null) {
            profileModel = ProfileModel()
            profileModel?.firstName = memberInfoModel?.firstname
            profileModel?.lastName = memberInfoModel?.lastname
        }
        profileModel?.avatarUrl = memberInfoModel?.mUserAvatarUrl
        return this
    }

    /**
     * The match is exact and case-sensitive. A null memberType makes both this check and
     * isFreeType false.
     */
    fun isStudentType() : Boolean {
        return memberType == "student"
    }

    fun isFreeType() : Boolean {
        return memberType == "free"
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("isSelectedCall") fun isSelected(): Boolean = isSelected
    /**
     * Each JvmName gives the accessor a JVM signature different from the getter or setter the
     * property already generates, so the two do not clash.
     */
    @JvmName("setMemberIdCall") fun setMemberId(value: String?) { memberId = value }
    @JvmName("setBookingTicketModelCall") fun setBookingTicketModel(value: BookingTicketModel?) { bookingTicketModel = value }
    @JvmName("setPhoneCall") fun setPhone(value: String?) { phone = value }
    @JvmName("getPhoneCall") fun getPhone(): String? = phone
    @JvmName("getMemberIdCall") fun getMemberId(): String? = memberId
    @JvmName("getLoginTokenCall") fun getLoginToken(): String? = loginToken
    @JvmName("getProfileModelCall") fun getProfileModel(): ProfileModel? = profileModel
    @JvmName("getFacebookIdCall") fun getFacebookId(): String? = facebookId
    @JvmName("getIdOrPassportCall") fun getIdOrPassport(): String? = idOrPassport
    @JvmName("getMMGenCardCall") fun getMMGenCard(): MGenModel? = mMGenCard

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("isConfirmCall") fun isConfirm(): Boolean = isConfirm
    @JvmName("getMemberTypeCall") fun getMemberType(): String? = memberType

    // Members in the form (call or property) the older generation uses them.
    @JvmName("isFollowingCall") fun isFollowing() = isFollowing
    /**
     * The getter is renamed because its default JVM name, isStudentType(), would clash with the
     * function of the same name above.
     */
    val isStudentType: Boolean
        @JvmName("isStudentTypeValue") get() = isStudentType()

    // Members under the names the older generation uses (its Java-style property and setter names).
    @JvmName("setConfirmCall") fun setConfirm(value: Boolean) { isConfirm = value }
    @JvmName("setSelectedCall") fun setSelected(value: Boolean) { isSelected = value }
    /**
     * Has no backing field of its own. Reads and writes go straight to mMGenCard, so both names
     * always show the same card.
     */
    var mmGenCard: MGenModel?
        @JvmName("mmGenCardValue") get() = mMGenCard
        @JvmName("mmGenCardAssign") set(value) { mMGenCard = value }

    // isSelected under the name the older generation's friend lists use.
    var selected: Boolean
        /**
         * Another alias with no storage of its own. Writing selected changes isSelected and the
         * setSelected result.
         */
        @JvmName("selectedValue") get() = isSelected
        @JvmName("selectedAssign") set(value) { isSelected = value }

    /** The member's name as the friend lists sort by it: the user name. */
    val memberName: String?
        @JvmName("memberNameValue") get() = userName

    /** mMGenCard under the capitalised name (MMGenCard, from getMMGenCard) the login screen reads. */
    val MMGenCard: MGenModel?
        @JvmName("MMGenCardValue") get() = mMGenCard
}
