package observers

import androidx.lifecycle.Observer

/** LiveData observer that hands each value to its function; kind names the call site. */
class ObserverAdapter(private val kind: Int, private val function: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
