/*
 * Produces one resource-backed value chosen by kind. Views come from invoke directly or from
 * createTextView. Integer dimensions and colours come from resolveDimensionOrColor. The
 * selected-seat icon comes back as a bitmap. invoke routes each listed kind to the matching
 * helper, so a helper's else branch is reached only for the kind it is routed last, such as 10 or
 * 15.
 */
package app.ui.cinema2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.dalnovex.majorcineplex.R


import kotlin.jvm.internal.Lambda

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
/**
 * Kind picks what invoke returns: 3 to 15 views, sizes or colours, and anything else the
 * selected-seat bitmap.
 */
class ViewFactoryLambda(
    val context: Context,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Kind 9 yields a message-styled view with full-width wrap-content params. Every other kind
     * yields a title-styled view with no layout params set.
     */
    fun createTextView(): TextView = when (kind) {
        9 -> TextView(context).apply {
            setTextAppearance(R.style.TextViewLayoutMessage)
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    // getDimension returns a float that toInt truncates, so a 4.75 px margin
                    // becomes 4. The getDimensionPixelSize calls below round instead.
                    topMargin = context.resources.getDimension(
                        R.dimen.material_default_padding_quarter,
                    ).toInt()
                }
        }
        else -> TextView(context).apply {
            setTextAppearance(R.style.TextViewLayoutTitle)
        }
    }

    /**
     * Kinds 7 and 8 return colour ints and the rest return pixel sizes, so callers must know which
     * kind they asked for. Kind 15 falls to the else branch and yields seat_zoom_level_size.
     */
    fun resolveDimensionOrColor(): Int = when (kind) {
        3 -> context.resources.getDimensionPixelSize(R.dimen.material_default_padding)
        4 -> context.resources.getDimensionPixelSize(R.dimen.material_default_padding_quarter)
        6 -> context.resources.getDimensionPixelSize(R.dimen.home_list_divider_height)
        7 -> ContextCompat.getColor(context, R.color.text_red)
        8 -> ContextCompat.getColor(context, R.color.grey_1)
        11 -> context.resources.getDimensionPixelSize(R.dimen.max_seat_size)
        12 -> context.resources.getDimensionPixelSize(R.dimen.row_name_width)
        13 -> context.resources.getDimensionPixelSize(R.dimen.screen_text_size)
        14 -> context.resources.getDimensionPixelSize(R.dimen.seat_padding)
        else -> context.resources.getDimensionPixelSize(R.dimen.seat_zoom_level_size)
    }

    override fun invoke(): Any? {
        when (kind) {
            3 -> return resolveDimensionOrColor()
            4 -> return resolveDimensionOrColor()
            // Kind 5 is the only kind that builds a layout here: a horizontal container that is
            // full width and as tall as its content.
            5 -> {
                val layout = LinearLayout(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    orientation = LinearLayout.HORIZONTAL
                }
                return layout
            }
            6 -> return resolveDimensionOrColor()
            7 -> return resolveDimensionOrColor()
            8 -> return resolveDimensionOrColor()
            9 -> return createTextView()
            10 -> return createTextView()
            11 -> return resolveDimensionOrColor()
            12 -> return resolveDimensionOrColor()
            13 -> return resolveDimensionOrColor()
            14 -> return resolveDimensionOrColor()
            15 -> return resolveDimensionOrColor()
            else -> {
                // The !! throws if the drawable cannot be loaded. toBitmap uses the drawable's
                // intrinsic size and renders in ARGB_8888.
                val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_seat_selected)
                return drawable!!.toBitmap(config = Bitmap.Config.ARGB_8888)
            }
        }
    }
}
