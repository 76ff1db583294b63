package ui.personal

import app.binding.ObservableDelegate
import app.binding.ViewModel
import app.common.DateFormats
import java.util.Calendar
import kotlin.reflect.KProperty

class PersonalInfoViewModel : ViewModel() {

    @JvmField
    var day: Int? = null
    @JvmField
    var month: Int? = null
    @JvmField
    var year: Int? = null

    var firstName: String by ObservableDelegate("") { notifyPropertyChanged(33) }

    var lastName: String by ObservableDelegate("") { notifyPropertyChanged(96) }

    // Input is day/month/year; unparsable input yields an empty string
    var dob: String by ObservableDelegate("", { value: String ->
        try {
            // Fields are set as each part parses, so a bad month keeps the new day with the old
            // month and year. Parts past the third are ignored.
            var splits = value.split('/')
            day = splits[0].toInt()
            month = splits[1].toInt()
            year = splits[2].toInt()
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year ?: 0)
            // Input months are 1-based, while Calendar months are 0-based.
            calendar.set(Calendar.MONTH, (month ?: 1) - 1)
            // The default lenient Calendar rolls over, so "31/2/2023" gives March 3, 2023.
            calendar.set(Calendar.DAY_OF_MONTH, day ?: 0)
            DateFormats.formatMonthDayYear(calendar.time)
        } catch (e: Exception) {
            ""
        }
    }, { notifyPropertyChanged(25) })

    var phoneNumber: String by ObservableDelegate("") { notifyPropertyChanged(133) }

    var email: String by ObservableDelegate("") { notifyPropertyChanged(28) }

    var idNumber: String by ObservableDelegate("", ThaiIdFormatter.formatter) { notifyPropertyChanged(48) }

    var enable: Boolean by ObservableDelegate(true) { notifyPropertyChanged(29) }

    /** What PersonalInfoBinding shows in its phone input (property 33): the first name. */
    fun getPhone(): String = firstName

    /** What PersonalInfoBinding shows in its code input (property 96): the last name. */
    fun getCode(): String = lastName

    // The Java screens (PersonalInfoFragment, its click listener) read and write the form through
    // these delegate fields and the property table below, the way compiled Kotlin reaches a
    // delegated property; each field goes through the property itself.
    @JvmField val `firstName$delegate` = BoundPropertyDelegate(this::firstName)
    @JvmField val `lastName$delegate` = BoundPropertyDelegate(this::lastName)
    @JvmField val `dateOfBirth$delegate` = BoundPropertyDelegate(this::dob)
    @JvmField val `phone$delegate` = BoundPropertyDelegate(this::phoneNumber)
    @JvmField val `email$delegate` = BoundPropertyDelegate(this::email)
    @JvmField val `idCard$delegate` = BoundPropertyDelegate(this::idNumber)

    /** The first name, under the name the screen's state handler writes it by. */
    var firstNameField: String
        get() = firstName
        set(value) {
            firstName = value
        }

    /** The last name, under the name the screen's state handler writes it by. */
    var lastNameField: String
        get() = lastName
        set(value) {
            lastName = value
        }

    /** The date of birth as day/month/year input (shown formatted), under the handler's name. */
    var dobField: String
        get() = dob
        set(value) {
            dob = value
        }

    /** The first name, for the Java screens. */
    fun getFirstName2(): String = firstName

    /** The last name, for the Java screens. */
    fun getLastName2(): String = lastName

    /** The email, for the Java screens. */
    fun getEmail2(): String = email

    companion object {
        /**
         * The properties the delegate fields are called with, by index: 0 first name, 1 last name,
         * 2 date of birth, 3 phone, 4 email, 5 enable, 6 ID card number.
         */
        @JvmField
        val `$$delegatedProperties`: Array<KProperty<*>> = arrayOf(
            PersonalInfoViewModel::firstName,
            PersonalInfoViewModel::lastName,
            PersonalInfoViewModel::dob,
            PersonalInfoViewModel::phoneNumber,
            PersonalInfoViewModel::email,
            PersonalInfoViewModel::enable,
            PersonalInfoViewModel::idNumber,
        )

        @JvmField
        val delegatedProperties: Array<KProperty<*>> = `$$delegatedProperties`
    }
}
