package app.ui.text

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener

/**
 * Reports every finished edit of a two-way bound field to its data-binding listener, which writes
 * the text back into the bound model. A null listener makes the watcher do nothing.
 */
class InverseBindingTextWatcher(private val listener: InverseBindingListener?, kind: Int = 0) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        listener?.onChange()
    }
}
