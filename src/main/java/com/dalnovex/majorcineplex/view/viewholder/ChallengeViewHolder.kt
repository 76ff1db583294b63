/*
 * Binds one answer row of a multiple-choice list. bindData resets the row's margins and sizes,
 * paints a rounded background whose color and check icon depend on the item's isSelected flag, and
 * sets the lettered answer text. A click marks the item selected and reports its position and the
 * item to the listener. Nothing here clears the other items or redraws this row, so the new look
 * only shows on the row's next bind.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.RelativeLayout

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.ChallengeItemClickedListener
import com.dalnovex.majorcineplex.model.ChallengeItem

class ChallengeViewHolder(val view: View, val listener: ChallengeItemClickedListener) : RecyclerView.ViewHolder(view) {

    private val rlParent = itemView.findViewById<RelativeLayout>(R.id.rl_parent_contact)
    private val imgSelected = itemView.findViewById<AppCompatImageView>(R.id.img_contact_select)
    private val tvTitle = itemView.findViewById<AppCompatTextView>(R.id.tv_contact_name)
    private val vUnderLine = itemView.findViewById<View>(R.id.v_underline)
    /**
     * Read once at construction, before any bind changes the color, so a recycled row that was
     * drawn unselected can get its original text colors back when it is selected.
     */
    private val defaultTitleColors = tvTitle.textColors

    /**
     * The letter comes from position plus 65, so position 0 gives 'A' and position 2 gives code
     * 67, 'C', shown as "C. " before the answer.
     */
    @SuppressLint("SetTextI18n")
    fun bindData(item: ChallengeItem, position: Int) {

        vUnderLine.visibility = View.GONE
        // These params objects are edited in place, and no setLayoutParams call follows.
        var params = rlParent.layoutParams as RecyclerView.LayoutParams
        val tvParams = (tvTitle.layoutParams as RelativeLayout.LayoutParams)
        val imgParams = (imgSelected.layoutParams as RelativeLayout.LayoutParams)
        // This is the same object as tvParams, so CENTER_IN_PARENT is added to the title's own
        // params.
        val tvContractSelect: RelativeLayout.LayoutParams =
                tvTitle.layoutParams as RelativeLayout.LayoutParams
        tvContractSelect.addRule(RelativeLayout.CENTER_IN_PARENT)
        // Every bind sets these values again, so a recycled row never keeps a size from an earlier
        // bind.
        params.topMargin = 0
        params.bottomMargin = view.context.resources.getDimensionPixelOffset(R.dimen._7sdp)
        params.height = view.context.resources.getDimensionPixelOffset(R.dimen._45sdp)

        tvParams.topMargin = view.context.resources.getDimensionPixelOffset(R.dimen._8sdp)
        tvParams.bottomMargin = view.context.resources.getDimensionPixelOffset(R.dimen._8sdp)
        tvParams.leftMargin = view.context.resources.getDimensionPixelOffset(R.dimen._10sdp)

        imgParams.width = view.context.resources.getDimensionPixelOffset(R.dimen._20sdp)
        imgParams.height = view.context.resources.getDimensionPixelOffset(R.dimen._20sdp)
        imgParams.marginEnd = view.context.resources.getDimensionPixelOffset(R.dimen._10sdp)

        // A new drawable is built on each bind, so changing one row's color cannot change another
        // row's background.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        if (item.isSelected) {
            imgSelected.setImageResource(R.drawable.ic_keep_me_selected)
            imgSelected.visibility = View.VISIBLE
            // This puts back the colors saved at construction, which undoes the gray_175 set for
            // unselected rows.
            tvTitle.setTextColor(defaultTitleColors)

            gradientDrawable.setColor(ContextCompat.getColor(itemView.context, R.color.gray_585861))
        } else {
            imgSelected.visibility = View.GONE
            gradientDrawable.setColor(ContextCompat.getColor(itemView.context, R.color.gray_41))
            tvTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray_175))


        }

        // The radius is raw pixels, not a dimension resource, so the corners look smaller on
        // denser screens.
        gradientDrawable.cornerRadius = 15.0f
        rlParent.background = gradientDrawable





        // Answers are labelled A., B., C., ... by position
        tvTitle.text = "${(position + 65).toChar()}. ${item.answer}"

        // The closure keeps the position from bind time. If the row moves before it is bound
        // again, the old value is reported.
        rlParent.setOnClickListener {
            item.isSelected = true
            listener.onChallengeItemClicked(position, item)
        }
    }


}
