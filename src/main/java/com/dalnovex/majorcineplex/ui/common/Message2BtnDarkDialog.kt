/*
 * Shows a two-button bottom sheet whose title, subtitle, button labels and icon come from a
 * Display2BtnDarkModel in the fragment arguments. onCreate reads the model and sets the sheet
 * style, and onCreateView inflates the bound layout. onViewCreated then binds the model and makes
 * each button dismiss the sheet before running its callback. The model must be in the arguments
 * under KEY_CONTENT before onCreate runs.
 */
package com.dalnovex.majorcineplex.ui.common

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnovex.majorcineplex.R
import app.databinding.DarkDialogBindingBase
import kotlinx.parcelize.Parcelize

class Message2BtnDarkDialog(
    private val onFirstButtonClick: () -> Unit,
    private val onSecondButtonClick: () -> Unit,
) : BottomSheetDialogFragment() {

    // The system recreates the sheet through this constructor (after rotation or a process restore); its buttons
    // then only dismiss it.
    constructor() : this({}, {})

    companion object {
        private const val KEY_CONTENT = "key_content"
    }

    @Parcelize
    data class Display2BtnDarkModel(
        val title: String,
        val subtitle: String,
        val btnText1: String,
        val btnText2: String,
        val icon: Int,
    ) : Parcelable

    lateinit var data: Display2BtnDarkModel

    lateinit var binding: DarkDialogBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments at all, data stays unset and onViewCreated throws when it reads it.
        // Arguments that lack the model throw here instead.
        arguments?.let {
            // The typed getParcelable exists from API 33; older releases use the deprecated
            // untyped form.
            data = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(KEY_CONTENT, Display2BtnDarkModel::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelable<Display2BtnDarkModel>(KEY_CONTENT)
            } ?: throw IllegalStateException("Content is missing")
        }
        setStyle(STYLE_NORMAL, R.style.NoInternetBottomDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_error_2_btn_dark, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setModel(data)
        binding.btnFirst.setOnClickListener { dismiss(); onFirstButtonClick.invoke() }
        binding.btnSecond.setOnClickListener { dismiss(); onSecondButtonClick.invoke() }
    }
}
