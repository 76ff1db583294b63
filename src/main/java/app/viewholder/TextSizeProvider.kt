/*
 * Supplies a text size for a movie view holder as a zero-argument function: invoke returns
 * getTextSize, which maps gridIndex to one of four dimension resources read through the item
 * view's context.
 */
package app.viewholder

import com.dalnovex.majorcineplex.R
import kotlin.jvm.internal.Lambda

class TextSizeProvider(
    private val viewHolder: MovieViewHolder,
    private val gridIndex: Int
) : Lambda<Float>(0), Function0<Float> {

    fun getTextSize(): Float {
        // Only 0, 1 and 2 select their own dimensions; any other value, including a negative one,
        // falls through to the label three-grids size.
        return when (gridIndex) {
            0 -> viewHolder.itemView.context.resources.getDimension(
                R.dimen.movies_label_two_grids_text_size
            )
            1 -> viewHolder.itemView.context.resources.getDimension(
                R.dimen.movies_title_three_grids_text_size
            )
            2 -> viewHolder.itemView.context.resources.getDimension(
                R.dimen.movies_title_two_grids_text_size
            )
            else -> viewHolder.itemView.context.resources.getDimension(
                R.dimen.movies_label_three_grids_text_size
            )
        }
    }

    override fun invoke(): Float {
        return this.getTextSize()
    }
}
