@file:JvmName("BackPressExtensions")

package extensions

import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.dalnovex.majorcineplex.R

/** Runs [onBack] instead of the default when the system back is pressed while [owner] is started. */
fun addBackPressedCallback(fragment: Fragment, owner: LifecycleOwner, onBack: () -> Unit) {
    fragment.requireActivity().onBackPressedDispatcher.addCallback(owner) { onBack() }
}

/** The screen's back arrow (ivBack) goes back as the system back does. */
fun onBackPressed(fragment: Fragment) {
    fragment.view?.findViewById<View>(R.id.ivBack)?.setOnClickListener {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
