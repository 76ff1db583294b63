package com.dalnovex.majorcineplex.ui.common

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnovex.majorcineplex.R
import app.databinding.MessageDialogBinding
import kotlinx.parcelize.Parcelize
import app.ui.dialog.MessageDialogClickListener

import androidx.databinding.DataBindingUtil
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
/**
 * Callbacks live only in this instance; when the system recreates the fragment from its arguments,
 * the empty defaults apply.
 */
class MessageDialog(
    @JvmField val onDismiss: () -> Unit = {},
    @JvmField val negativeCallback: () -> Unit = {},
    @JvmField val positiveCallback: () -> Unit = {}
) : BottomSheetDialogFragment() {

    companion object {
        private const val KEY_CONTENT = "key_content"

        /** Shows [model] over [fragmentManager]'s screen; [listener] runs on its positive button. */
        fun show(model: DisplayModel, fragmentManager: FragmentManager, listener: (() -> Unit)? = null) =
            MessageDialogLauncher.showErrorDialog(model, fragmentManager, true, listener, null)
    }

    @Parcelize
    data class DisplayModel(
        val title: String,
        val subtitle: String = "",
        val urlLink: String? = null,
        val btnPositive: String = "",
        val btnNegative: String = "",
        val imgUrl: String? = "",
        val showIcon: Boolean = true,
        val icon: Int? = R.drawable.ic_error
    ) : Parcelable {
        /** The showtime pickers' form: [description] under [title], a [primaryText] button and an optional [secondaryText] one. */
        constructor(title: String, description: String, primaryText: String, secondaryText: String = "") :
            this(title, description, null, primaryText, secondaryText)
    }

    private lateinit var binding: MessageDialogBinding

    lateinit var data: DisplayModel

    // Runs only on cancel (back press or touch outside), not when a button callback fires.
    override fun onCancel(dialog: DialogInterface) {
        onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, data stays unset and onViewCreated fails on first access.
        arguments?.let {
            data = checkNotNull(BundleCompat.getParcelable(it, KEY_CONTENT, DisplayModel::class.java) as DisplayModel?) {
                "Content is missing"
            }
        }
        // Takes effect only before the dialog is built, so it belongs here rather than in
        // onViewCreated.
        setStyle(STYLE_NORMAL, R.style.NoInternetBottomDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_error, container, false) as MessageDialogBinding
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            displayModel = data
            negativeButton.setOnClickListener(MessageDialogClickListener(this@MessageDialog, 1))
            positiveButton.setOnClickListener(MessageDialogClickListener(this@MessageDialog, 0))

            val link = data.urlLink
            if (!link.isNullOrEmpty()) {
                // Append the website text to the subtitle and make it a highlighted, clickable link
                val website = getString(R.string.cinema_maintenance_description_with_link_website)
                tvErrorSubtitle.apply {
                    text = SpannableString("${data.subtitle} $website").apply {
                        val errorMessageClick = UrlClickableSpan(this@MessageDialog)
                        // indexOf finds the first match, so a subtitle already holding the website
                        // text gets the span there instead. Example: subtitle "Closed", website
                        // "here" gives "Closed here", span 7..11.
                        val startIndex = indexOf(website)
                        val endIndex = startIndex + website.length
                        val mySpan = ForegroundColorSpan(requireContext().getColor(R.color.yellow))
                        setSpan(errorMessageClick, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        setSpan(mySpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                    // Click spans receive no taps without this movement method.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }else{
                // Replaces any spanned text with the plain subtitle.
                tvErrorSubtitle.text = data.subtitle
            }
        }
    }
}
