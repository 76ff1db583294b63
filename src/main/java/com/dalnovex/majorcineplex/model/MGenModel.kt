/*
 * Holds a membership card record that Gson fills from JSON by the serialized names and Realm
 * stores as an object. The getters and setters pass the raw fields through, but the expiry date
 * and the point balance are turned into display text when read. isMgenExpiry builds on
 * getMExpiryDate, so it only works when that converted text matches dd/MM/yyyy. The two properties
 * at the end repeat getMPoint and isMgenExpiry as property reads.
 */
package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.utils.FormatUtils
import com.dalnovex.majorcineplex.utils.Utils

import io.realm.RealmObject

import java.text.DecimalFormat
import java.util.Calendar

open class MGenModel : RealmObject() {

    @SerializedName("MemberId")
    @Expose
    private var mCardMemberId: String? = null

    @SerializedName("CardNumber")
    @Expose
    private var mCardNumber: String? = null

    @SerializedName("ClubID")
    @Expose
    private var mClubId: String? = null

    @SerializedName("MemberLevelId")
    @Expose
    private var mMemberLevelId: Int? = null

    @SerializedName("currentLevelNum")
    @Expose
    private var currentLevelNum: Int = 0

    /**
     * Starts as false rather than null, so an unactivated state is assumed until JSON supplies the
     * flag.
     */
    @SerializedName("MembershipActivated")
    @Expose
    private var mIsActivated: Boolean? = false

    fun getMCardMemberId(): String? {
        return mCardMemberId
    }

    fun setMCardMemberId(mCardMemberId: String?) {
        this.mCardMemberId = mCardMemberId
    }

    fun getMCardNumber(): String? {
        return mCardNumber
    }

    fun setMCardNumber(mCardNumber: String?) {
        this.mCardNumber = mCardNumber
    }

    fun getMClubId(): String? {
        return mClubId
    }

    fun setMClubId(mClubId: String?) {
        this.mClubId = mClubId
    }

    fun getMMemberLevelId(): Int? {
        return mMemberLevelId
    }

    fun setMMemberLevelId(mMemberLevelId: Int?) {
        this.mMemberLevelId = mMemberLevelId
    }

    fun getCurrentLevelNum(): Int {
        return currentLevelNum
    }

    fun setCurrentLevelNum(currentLevelNum: Int) {
        this.currentLevelNum = currentLevelNum
    }

    fun getMIsActivated(): Boolean? {
        return mIsActivated
    }

    fun setMIsActivated(mIsActivated: Boolean?) {
        this.mIsActivated = mIsActivated
    }

    /**
     * Converts the stored text with Utils.convertTimeStampToDate and turns a null result into an
     * empty string, so callers get a non-null value despite the String? return type.
     */
    fun getMExpiryDate(): String? {
        val date = Utils.convertTimeStampToDate(mExpiryDate, 1L)
        return date ?: ""
    }

    fun setMExpiryDate(mExpiryDate: String?) {
        this.mExpiryDate = mExpiryDate
    }

    /**
     * Keeps the ExpiryDate text as received; only getMExpiryDate converts it for reading.
     */
    @SerializedName("ExpiryDate")
    @Expose
    private var mExpiryDate: String? = null

    @SerializedName("image")
    @Expose
    private var mImageUrl: String? = null

    fun getMImageUrl(): String? {
        return mImageUrl
    }

    fun setMImageUrl(mImageUrl: String?) {
        this.mImageUrl = mImageUrl
    }

    @SerializedName("type")
    @Expose
    private var mCardType: String? = null

    fun getMCardType(): String? {
        return mCardType
    }

    fun setMCardType(type: String?) {
        this.mCardType = type;
    }

    // next level name
    @SerializedName("nextLevelName")
    @Expose
    private var mNextLevelName: String? = null

    fun getMNextLevelName(): String? {
        return mNextLevelName
    }

    fun setMNextLevelName(name: String?) {
        this.mNextLevelName = name;
    }

    // next level number
    @SerializedName("nextLevelNum")
    @Expose
    private var mNextLevelNum: Int? = null

    fun getMNextLevelNum(): Int? {
        return mNextLevelNum
    }

    fun setMNextLevelNum(num: Int?) {
        this.mNextLevelNum = num;
    }

    // mgen point
    @SerializedName("mgenpoint")
    @Expose
    private var mMGenPoint: Double? = null

    fun getMMGenPoint(): Double? {
        return mMGenPoint
    }

    fun setMMGenPoint(num: Double?) {
        this.mMGenPoint = num;
    }

    /**
     * Parses the converted expiry as dd/MM/yyyy and compares it with the current moment; a date
     * that fails to parse or is empty counts as not expired, and a parsed date earlier than now
     * counts as expired.
     */
    fun isMgenExpiry(): Boolean {
        val expire = false
        val expireDate = FormatUtils.toDate(getMExpiryDate(), "dd/MM/yyyy")
        if (expireDate != null) {
            val toDate = Calendar.getInstance()
            return expireDate.before(toDate.getTime())
        }
        return expire
    }

    /**
     * Groups thousands and always prints two decimals, e.g. 1234.5 gives "1,234.50"; because the
     * integer digits are all #, 0.5 gives ".50"; a null balance gives an empty string.
     */
    fun getMPoint(): String {
        val currenFormat = DecimalFormat("#,###.00");
        return mMGenPoint?.let { currenFormat.format(it) } ?: "";
    }


    // Properties in the form the older generation reads them (their getters stand as functions).
    val mPoint: String
        /**
         * The JvmName is needed because this getter would otherwise compile to getMPoint() and
         * clash with the function above.
         */
        @JvmName("getMPointValue") get() = getMPoint()

    // Members in the form (call or property) the older generation uses them.
    val isMgenExpiry: Boolean
        /**
         * Renamed for the same reason, since the default getter name isMgenExpiry() is already
         * taken by the function.
         */
        @JvmName("isMgenExpiryValue") get() = isMgenExpiry()
}
