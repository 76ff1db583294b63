/*
 * Bound reference that puts chosen text into a SearchFilterWidget. It sets the text, moves the
 * cursor to the end, clears the clearable state and forwards the text as a ShowTimeFragment query.
 */
package app.searchfilter

import com.dalnovex.majorcineplex.ui.custom.textsearch.SearchFilterWidget
import com.dalnovex.majorcineplex.ui.movieshowtime.fragment.ShowTimeFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class SearchFilterTextCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (String) -> Unit {

    override fun invoke(text: String) {
        val widget = this.receiver as SearchFilterWidget
        widget.binding.editText.setText(text)
        val editText = widget.binding.editText
        val length = text.length
        // The cursor goes after the last character: "Joker" puts it at 5.
        editText.setSelection(length)
        widget.binding.setClearable(false)
        // A null listener skips only the forwarding. A listener that is not a ShowTimeFragment
        // fails the cast.
        if (widget.onSearchFilterListener != null) {
            (widget.onSearchFilterListener as ShowTimeFragment).onSearchQueryChanged(text)
        }
    }
}
