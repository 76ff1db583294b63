package databinding

// The FragmentTransactionHistory screen's binding under the name its screens use.
typealias FragmentTransactionHistoryBinding = app.databinding.TabScreenBinding
