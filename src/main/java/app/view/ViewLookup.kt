package app.view

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import com.dalnovex.majorcineplex.R

/**
 * Mode 0 looks up the parent view, any other mode the saved state registry owner tagged on the view.
 */
class ViewLookup(
    private val mode: Int,
) : (@JvmSuppressWildcards View) -> Any? {

    companion object {

        @JvmStatic
        val SAVED_STATE_OWNER_LOOKUP: ViewLookup =
            ViewLookup(1)

        @JvmStatic
        val PARENT_LOOKUP: ViewLookup =
            ViewLookup(0)
    }

    /**
     * Returns null when the parent is not a View, or when the tag is missing or is not a
     * SavedStateRegistryOwner.
     */
    override fun invoke(view: View): Any? = when (mode) {
        0 -> {
            view.parent as? View
        }

        else -> {
            view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
        }

    }
}
