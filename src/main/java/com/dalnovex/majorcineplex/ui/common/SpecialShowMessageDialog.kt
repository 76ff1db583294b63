/*
 * A bottom-sheet dialog that shows a special-showtime model with a rounded poster and opens at the
 * full display height. onCreate reads the SpecialShowTimeModel from its arguments and sets the
 * theme, and onCreateView inflates the data-bound layout. onViewCreated binds the model, clips the
 * poster to a rounded outline and sets the sheet's peek height. Tapping the time text runs
 * positiveCallback, which this class never calls otherwise.
 */
package com.dalnovex.majorcineplex.ui.common

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalnovex.majorcineplex.R
import app.databinding.SpecialShowBinding
import kotlinx.parcelize.Parcelize
import app.ui.dialog.RoundedOutlineProvider

import androidx.databinding.DataBindingUtil
import androidx.core.os.BundleCompat
class SpecialShowMessageDialog(
    private val positiveCallback: () -> Unit = {}
) : BottomSheetDialogFragment() {

    companion object {
        private const val KEY_CONTENT = "key_content"
    }

    @Parcelize
    data class SpecialShowTimeModel(
        val title: String,
        var subtitle: String,
        val btnPositive: String,
        val imgUrl: String?
    ) : Parcelable

    private lateinit var binding: SpecialShowBinding

    // Assigned only in onCreate, so a dialog shown without arguments fails when onViewCreated
    // reads it.
    private lateinit var data: SpecialShowTimeModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            data = checkNotNull(BundleCompat.getParcelable(it, KEY_CONTENT, SpecialShowTimeModel::class.java) as SpecialShowTimeModel?) {
                "Content is missing"
            }
        }
        setStyle(STYLE_NORMAL, R.style.NoInternetBottomDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_special_show, container, false) as SpecialShowBinding
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            showTime = data
            posterView.outlineProvider = RoundedOutlineProvider()
            // clipToOutline makes the poster's drawing follow the RoundedOutlineProvider's shape
            // rather than only its shadow.
            posterView.clipToOutline = true
            // The sheet behaviour is attached to the container holding this view, not to the view
            // itself; BottomSheetBehavior.from throws if that parent lacks one.
            val parentView = view.parent as View
            val bottomSheetBehavior = BottomSheetBehavior.from(parentView)
            val displayHeight = view.resources.displayMetrics.heightPixels
            // A peek height equal to the screen height, for example 2400 px on a 2400 px display,
            // makes the sheet open at its full height instead of partly collapsed.
            bottomSheetBehavior.peekHeight = displayHeight
            // The listener only runs the callback and does not dismiss the dialog itself.
            timeText.setOnClickListener { positiveCallback() }
        }
    }

}
