package observers

import androidx.lifecycle.Observer

/** LiveData observer that hands each value to its function (one class for every call site; kind names the site). */
class FunctionObserver(private val kind: Int, private val function: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
