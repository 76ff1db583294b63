package ui.personal

import app.binding.ObservableDelegate
import app.binding.ViewModel
import app.common.DateFormats
import java.util.Calendar

class PersonalInfoViewModel : ViewModel() {

    var day: Int? = null
    var month: Int? = null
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
}
