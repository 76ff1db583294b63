/*
 * Holds five address fields for data binding. Each setter notifies its own binding id and
 * recomputes enable.
 */
package ui.personal

import app.binding.ObservableDelegate
import app.binding.ViewModel

class AddressViewModel : ViewModel() {
    // Each change notifies its binding id and re-evaluates enable
    var addressLine: String by ObservableDelegate("") { notifyPropertyChanged(1); updateEnable(this@AddressViewModel) }

    var province: String by ObservableDelegate("") { notifyPropertyChanged(139); updateEnable(this@AddressViewModel) }

    var district: String by ObservableDelegate("") { notifyPropertyChanged(24); updateEnable(this@AddressViewModel) }

    var subDistrict: String by ObservableDelegate("") { notifyPropertyChanged(172); updateEnable(this@AddressViewModel) }

    var postCode: String by ObservableDelegate("") { notifyPropertyChanged(135); updateEnable(this@AddressViewModel) }

    var enable: Boolean by ObservableDelegate(false) { notifyPropertyChanged(29); updateEnable(this@AddressViewModel) }

    companion object {
        @JvmStatic
        fun updateEnable(viewModel: AddressViewModel) {
            // Enable is true only when all five fields are non-blank. Whitespace counts as blank,
            // so a postCode of "  " keeps enable false.
            val status = !(viewModel.addressLine.isBlank() ||
                viewModel.province.isBlank() ||
                viewModel.district.isBlank() ||
                viewModel.subDistrict.isBlank() ||
                viewModel.postCode.isBlank())

            viewModel.enable = status
        }
    }
}
