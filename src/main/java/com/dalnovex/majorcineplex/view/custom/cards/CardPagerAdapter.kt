/*
 * Pages MemberCardType items in a ViewPager, each page an inflated card whose image Glide loads
 * with a fallback drawable. addMemberCard appends the data and an empty view slot together, so
 * mData and mViews always have the same length and share positions. instantiateItem fills a page's
 * slot with its card frame and destroyItem clears it, so getCardViewAt returns null for pages that
 * are not currently built. The page count comes from mData.
 */
package com.dalnovex.majorcineplex.view.custom.cards

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnovex.majorcineplex.R

class CardPagerAdapter: PagerAdapter(), CardAdapter {

    private val mData: MutableList<MemberCardType> = arrayListOf()
    private val mViews: MutableList<FrameLayout?> = arrayListOf()
    private var baseElevation: Float = 0.toFloat()

    override fun baseElevation(): Float = baseElevation

    override fun getCount(): Int = mData.size

    override fun getCardViewAt(position: Int): FrameLayout? = mViews[position]

    override val cardCount: Int
        get() = mData.size

    fun addMemberCard(item: MemberCardType) {
        // The view slot is filled once the page is instantiated
        mViews.add(null)
        mData.add(item)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_card, container, false)
        container.addView(view)
        bind(container.context, mData[position], view)
        val cardView = view.findViewById<View>(R.id.cardView) as FrameLayout
        // Cards shrink to 80% in both axes; these calls start an animation rather than setting the
        // scale at once.
        cardView.animate().scaleY(0.8F)
        cardView.animate().scaleX(0.8F)
        mViews[position] = cardView
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
        mViews[position] = null
    }

    private fun bind(context: Context, type: MemberCardType, view: View) {
        val memberCardIv = view.findViewById<View>(R.id.memberCardIv) as ImageView
        val requestOption = RequestOptions()
                .placeholder(R.drawable.member_card_1)
                .error(R.drawable.member_card_1)
        Glide.with(context)
            .load(type.image)
            .apply(requestOption)
            .into(memberCardIv)
    }

    /**
     * Returns null only when no cards were added; once data exists, an out-of-range position still
     * throws.
     */
    fun getMemberCard(position: Int): MemberCardType? = if (mData.isNotEmpty()) mData[position] else null

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj as? View
    }
}
