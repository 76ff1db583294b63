/*
 * Holds the user profile, which Gson parses from JSON and Realm stores keyed by email. The public
 * getters and setters never touch the fields directly; they call the realmGet$/realmSet$
 * accessors. On a plain instance those accessors read and write the backing fields, while a
 * managed Realm proxy subclass overrides them to use the database. The Context-taking name getters
 * fall back to SharedPreferenceHelper when the stored name is missing or empty.
 */
package com.dalnovex.majorcineplex.model

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.com_dalnovex_majorcineplex_model_ProfileModelRealmProxyInterface
import io.realm.internal.RealmObjectProxy

open class ProfileModel : RealmObject(), com_dalnovex_majorcineplex_model_ProfileModelRealmProxyInterface {

    /**
     * Serialized under "email" and used as the Realm primary key, so Realm cannot hold two
     * profiles with the same email.
     */
    @SerializedName("email")
    @PrimaryKey
    @Expose
    private var email: String? = null

    @SerializedName("firstname")
    @Expose
    private var firstName: String? = null

    @SerializedName("lastname")
    @Expose
    private var lastName: String? = null

    @SerializedName("date_of_birth")
    @Expose
    private var dateOfBirth: String? = null

    @SerializedName("gender")
    @Expose
    private var gender: String? = null

    /**
     * Read from the JSON key "icon" but exposed as avatarUrl.
     */
    @SerializedName("icon")
    @Expose
    private var avatarUrl: String? = null

    @SerializedName("schoolName")
    @Expose
    private var schoolName: String? = null

    /**
     * The "addresses" key maps to a single AddressModel, not a collection.
     */
    @SerializedName("addresses")
    @Expose
    private var addressModel: AddressModel? = null

    init {
        // Managed Realm proxies need their object context set up on creation
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * Accessors go through realmGet$/realmSet$ so that the proxy override reaches the database;
     * reading the field directly would see only the plain backing value.
     */
    fun getEmail(): String? {
        return `realmGet$email`()
    }

    fun setEmail(email: String?) {
        `realmSet$email`(email)
    }

    fun getFirstName(): String? {
        return `realmGet$firstName`()
    }

    fun setFirstName(firstName: String?) {
        `realmSet$firstName`(firstName)
    }

    fun getLastName(): String? {
        return `realmGet$lastName`()
    }

    fun setLastName(lastName: String?) {
        `realmSet$lastName`(lastName)
    }

    fun getDateOfBirth(): String? {
        return `realmGet$dateOfBirth`()
    }

    fun setDateOfBirth(dateOfBirth: String?) {
        `realmSet$dateOfBirth`(dateOfBirth)
    }

    fun getGender(): String? {
        return `realmGet$gender`()
    }

    fun setGender(gender: String?) {
        `realmSet$gender`(gender)
    }

    fun getAvatarUrl(): String? {
        return `realmGet$avatarUrl`()
    }

    fun setAvatarUrl(avatarUrl: String?) {
        `realmSet$avatarUrl`(avatarUrl)
    }

    fun getSchoolName(): String? {
        return `realmGet$schoolName`()
    }

    fun setSchoolName(schoolName: String?) {
        `realmSet$schoolName`(schoolName)
    }

    fun getAddressModel(): AddressModel? {
        return `realmGet$addressModel`()
    }

    fun setAddressModel(addressModel: AddressModel?) {
        `realmSet$addressModel`(addressModel)
    }

    /**
     * The stored name is used unless it is null or empty, since the safe call gives null, and null
     * != false is true, so both null and "" fall back to SharedPreferenceHelper. For example, ""
     * returns the preference value and "Ann" returns "Ann".
     */
    fun getFirstName(context: Context): String {
        return if (`realmGet$firstName`()?.isEmpty() != false) {
            SharedPreferenceHelper.getInstance(context).firstName
        } else {
            `realmGet$firstName`().orEmpty()
        }
    }

    /**
     * Uses the same null-or-empty fallback as the first-name variant, but reads lastName from
     * SharedPreferenceHelper.
     */
    fun getLastName(context: Context): String {
        return if (`realmGet$lastName`()?.isEmpty() != false) {
            SharedPreferenceHelper.getInstance(context).lastName
        } else {
            `realmGet$lastName`().orEmpty()
        }
    }

    /**
     * These base accessor implementations simply read or write the backing fields, which is how an
     * unmanaged instance keeps its values; the proxy subclass replaces them for managed objects.
     */
    override fun `realmGet$addressModel`(): AddressModel? {
        return addressModel
    }

    override fun `realmGet$avatarUrl`(): String? {
        return avatarUrl
    }

    override fun `realmGet$dateOfBirth`(): String? {
        return dateOfBirth
    }

    override fun `realmGet$email`(): String? {
        return email
    }

    override fun `realmGet$firstName`(): String? {
        return firstName
    }

    override fun `realmGet$gender`(): String? {
        return gender
    }

    override fun `realmGet$lastName`(): String? {
        return lastName
    }

    override fun `realmGet$schoolName`(): String? {
        return schoolName
    }

    override fun `realmSet$addressModel`(addressModel: AddressModel?) {
        this.addressModel = addressModel
    }

    override fun `realmSet$avatarUrl`(avatarUrl: String?) {
        this.avatarUrl = avatarUrl
    }

    override fun `realmSet$dateOfBirth`(dateOfBirth: String?) {
        this.dateOfBirth = dateOfBirth
    }

    override fun `realmSet$email`(email: String?) {
        this.email = email
    }

    override fun `realmSet$firstName`(firstName: String?) {
        this.firstName = firstName
    }

    override fun `realmSet$gender`(gender: String?) {
        this.gender = gender
    }

    override fun `realmSet$lastName`(lastName: String?) {
        this.lastName = lastName
    }

    override fun `realmSet$schoolName`(schoolName: String?) {
        this.schoolName = schoolName
    }
}
