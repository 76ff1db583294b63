/*
 * Renders a group row of an expandable list in one of two forms, a cinema group
 * (CinemaExpandModel) or a movie-showtime group (MovieShowtimeExpandModel). For a cinema,
 * setParentCinema gives a row with a drawable logo a small indented icon and no arrow; any other
 * cinema row gets the arrow and a larger icon loaded from a URL. setHeader instead turns a
 * movie-showtime group into a disabled title row with a bold font. The expand and collapse
 * overrides rotate the arrow instantly, and the constructor's optional margin and colorItem adjust
 * the layout and background.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.constraint.ConstraintLayout
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.expandable.CinemaExpandModel
import com.dalnovex.majorcineplex.model.expandable.MovieShowtimeExpandModel
import com.dalnovex.majorcineplex.utils.extensions.loadImageDrawable
import com.dalnovex.majorcineplex.utils.extensions.loadImageUrl

import expandablerecyclerview.models.ExpandableGroup
import expandablerecyclerview.viewholders.GroupViewHolder

/**
 * margin is a bottom margin in pixels, used only by setParentCinema for cinema groups; colorItem
 * is used once in init as a drawable resource id.
 */
open class CinemaViewHolder(itemView: View, private val margin: Int? = null, colorItem: Int? = null) :
    GroupViewHolder(itemView) {

    private val cinemaName = itemView.findViewById(R.id.txt_item_cinema_name) as TextView
    private val arrow = itemView.findViewById(R.id.img_item_child_cinema_arrow) as ImageView
    private val icon = itemView.findViewById(R.id.img_item_child_cinema_icon) as ImageView
    private val cinemaContainer =
        itemView.findViewById(R.id.ll_item_cinema_container) as ConstraintLayout

    init {
        // A null colorItem leaves the background from the layout untouched.
        colorItem?.let {
            itemView.background = itemView.context.getDrawable(it)
        }
    }

    fun setParentCinema(cinema: ExpandableGroup<*>) {
        if (cinema is CinemaExpandModel) {
            cinemaName.text = cinema.title

            // The cast requires the container's layout params to be RecyclerView.LayoutParams;
            // setMargins replaces all four margins, leaving only the bottom one set.
            if (margin != null) {
                (cinemaContainer.layoutParams as RecyclerView.LayoutParams).apply {
                    setMargins(0, 0, 0, margin)
                }.also {
                    cinemaContainer.layoutParams = it
                }
            }
            // This branch's later setMargins call sets a left margin of 14sdp and zeroes the other
            // three sides, so it also resets any bottom margin applied just above.
            if (cinema.drawableLogo != null) {
                icon.visibility = View.VISIBLE
                loadImageDrawable(icon, itemView.context, cinema.drawableLogo!!)

                cinemaName.setPadding(
                    itemView.context.resources.getDimensionPixelOffset(R.dimen._20sdp),
                    0, 0, 0
                )

                (cinemaContainer.layoutParams as RecyclerView.LayoutParams).apply {
                    setMargins(itemView.context.resources.getDimensionPixelOffset(R.dimen._14sdp), 0, 0, 0)
                }.also {
                    cinemaContainer.layoutParams = it
                }

                // Both branches set the icon size explicitly (14x18sdp here, 45x45sdp below), so a
                // recycled row never keeps the other branch's size.
                icon.layoutParams.width = itemView.context.resources.getDimensionPixelOffset(R.dimen._14sdp)
                icon.layoutParams.height = itemView.context.resources.getDimensionPixelOffset(R.dimen._18sdp)

                arrow.visibility = View.GONE
            } else {
                arrow.visibility = View.VISIBLE
                icon.layoutParams.width = itemView.context.resources.getDimensionPixelOffset(R.dimen._45sdp)
                icon.layoutParams.height = itemView.context.resources.getDimensionPixelOffset(R.dimen._45sdp)

                // The icon appears only when the group asks for it and the parent has a non-empty
                // URL; otherwise it is GONE.
                if (cinema.isShowIcon && !cinema.parent.iconUrl.isNullOrEmpty()) {
                    icon.visibility = View.VISIBLE
                    loadImageUrl(icon, itemView.context, cinema.parent.iconUrl!!)
                } else {
                    icon.visibility = View.GONE
                }
            }
        } else if (cinema is MovieShowtimeExpandModel) {
            cinemaName.text = cinema.parent.name
            // With a null iconUrl no load happens, so the icon keeps whatever image the view
            // already held.
            cinema.parent.iconUrl?.let { loadImageUrl(icon, itemView.context, it) }
            arrow.visibility = View.VISIBLE

            val containerCinemaOther = itemView.findViewById(R.id.containerCinemaOther) as FrameLayout
            // The left padding of 12sdp is applied on each bind; the view is looked up here rather
            // than kept in a field.
            containerCinemaOther.setPadding(itemView.context.resources.getDimensionPixelSize(R.dimen._12sdp), 0, 0, 0)
        }
    }

    /**
     * Only a MovieShowtimeExpandModel changes the row; any other group type leaves it as it was.
     */
    fun setHeader(cinema: ExpandableGroup<*>) {
        if (cinema is MovieShowtimeExpandModel) {
            arrow.visibility = View.GONE
            itemView.isEnabled = false
            cinemaName.text = cinema.titleHeader
            cinemaName.typeface = ResourcesCompat.getFont(itemView.context, R.font.db_gin_siam_x_bd_v3_2_1)
            itemView.context.resources.getDimensionPixelSize(R.dimen._8sdp).let {
                // Equal 8sdp padding on all sides shrinks the drawn image inside the icon's
                // bounds.
                icon.setPadding(it, it, it, it)
            }

            cinema.iconDrawable?.let { loadImageDrawable(icon, itemView.context, it) }
        }
    }

    override fun expand() {
        animateExpand()
    }

    override fun collapse() {
        animateCollapse()
    }

    /**
     * A duration of 0 with fillAfter makes the arrow jump straight to 180 degrees around its
     * centre and stay there; collapse ends at 360, which matches the original orientation.
     */
    private fun animateExpand() {
        val rotate = RotateAnimation(360f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 0
        rotate.fillAfter = true
        arrow.animation = rotate
    }

    private fun animateCollapse() {
        val rotate = RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 0
        rotate.fillAfter = true
        arrow.animation = rotate
    }
}
