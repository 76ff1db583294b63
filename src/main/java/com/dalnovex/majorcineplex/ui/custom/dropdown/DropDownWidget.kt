/*
 * Wraps a spinner under a title. The title text and its appearance come from XML attributes, and
 * the items come from a DropDownAdapter the caller sets. Selection changes go to a
 * DropDownItemSelectedListener built around this widget. setSelection(String) finds an option by
 * its text and selects the first position that matches.
 */
package com.dalnovex.majorcineplex.ui.custom.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dalnovex.majorcineplex.R
import databinding.WidgetDropdownBinding
import styleable.DropDownAttrs
import widgets.DropDownAdapter
import widgets.DropDownItemSelectedListener

class DropDownWidget(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0, 0) {

    private val listeners = arrayListOf<((Int) -> Unit)>()
    var selectedOption: String = ""

    /**
     * Inflated with attachToRoot true, so the layout is already this view's child when init runs.
     */
    private val binding: WidgetDropdownBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.widget_dropdown,
        this,
        true,
    )

    init {
        val onDropItemSelectedListener = DropDownItemSelectedListener(this)

        // Attribute 1 is the title text, 0 is read but not used, 2 is the title text appearance
        context.obtainStyledAttributes(
            attrs,
            DropDownAttrs.widgetAttrs,
            0,
            0,
        ).apply {
            val name = getString(1).orEmpty()
            getString(0)
            // Falls back to R.style.InputTextTitle when attribute 2 is not set.
            val textStyle = getResourceId(2, R.style.InputTextTitle)
            binding.titleText.setTextAppearance(textStyle)
            binding.titleText.text = name

            binding.spinner.onItemSelectedListener = onDropItemSelectedListener
        }.recycle()
    }

    fun setSelection(option: String) {
        // The spinner is left unchanged if there is no adapter or if no item equals the option;
        // items that are not Strings never match.
        binding.spinner.adapter ?: return
        (0 until binding.spinner.adapter.count)
            .firstOrNull {
                binding.spinner.adapter.getItem(it) as? String == option
            }
            ?.also {
                setSelection(it)
            }
    }

    private fun setSelection(i: Int) {
        binding.spinner.setSelection(i)
    }

    fun getListeners(): List<(Int) -> Unit> = listeners

    fun setAdapter(adapter: DropDownAdapter<*>) {
        binding.spinner.adapter = adapter
    }

    fun setEnableState(enableState: Boolean) {
        binding.spinner.isEnabled = enableState
    }
}
