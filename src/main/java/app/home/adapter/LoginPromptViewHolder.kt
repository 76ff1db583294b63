package app.home.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonBinding5

/**
 * The home list's login and M-Gen sign-up rows (app.ui.viewholders.LoginPromptViewHolder, which
 * Kotlin does not see: its source sits outside its package's folder).
 */
class LoginPromptViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /** The sign-up row: its button runs [onClickListener]. */
    constructor(binding: ViewDataBinding, onClickListener: () -> Unit) : this(binding.root) {
        (binding as ButtonBinding5).actionButton.setOnClickListener { onClickListener() }
    }
}
