/*
 * Supplies a view pager with one page per MCashResponseResult, each page inflated from the
 * my_m_cash_item layout and filled with the card's image, name, number, balance and last top-up
 * time. instantiateItem creates a ViewHolder, binds it, adds its layout to the pager and returns
 * the holder as the page key, and destroyItem removes that layout again. Binding records each
 * page's parent layout in mViews by position. hideDimBackground later fades those recorded views
 * so that only the chosen page is fully opaque. selectedPosition carries the chosen page between
 * the two, so pages bound after a selection start at the matching alpha.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.response.MCashResponseResult
import com.dalnovex.majorcineplex.utils.FormatUtils
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.commaInMoney
import java.util.LinkedList
import java.util.Queue

class TopUpBannerViewPagerAdapter(private val items: ArrayList<MCashResponseResult>?) : PagerAdapter() {
    /**
     * The holder whose page the pager removed most recently is kept here after its layout is
     * detached from the container.
     */
    var destroyedItems: Queue<ViewHolder> = LinkedList()
    /**
     * Parent layouts of bound pages, indexed by position; the array is sized once from the list
     * given at construction, and a slot stays null until its page is bound.
     */
    private var mViews = arrayOfNulls<View>(items?.size ?: 0)
    /**
     * The page shown at full opacity; hideDimBackground sets it and binding reads it.
     */
    private var selectedPosition = 0

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val viewHolder = onCreateViewHolder(collection)
        onBindViewHolder(viewHolder, position)
        collection.addView(viewHolder.layout)
        Log.i("TestPageScrolled", position.toString())

        // The holder, not the view, is the page key, which is why isViewFromObject and destroyItem
        // cast the object back to ViewHolder.
        return viewHolder
    }

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return (obj as ViewHolder).layout == view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView((obj as ViewHolder).layout)
        destroyedItems.clear()
        destroyedItems.add(obj)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return ""
    }

    /**
     * Treating every page as gone makes the pager destroy and re-create all pages on
     * notifyDataSetChanged, so each page is bound again from items.
     */
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * Each page takes 90% of the pager's width, leaving part of the next page visible.
     */
    override fun getPageWidth(position: Int): Float {
        return 0.9f
    }

    /**
     * Example: with three bound pages and position 1, page 1 jumps to 0.4 alpha and fades to 1,
     * while pages 0 and 2 jump to 1 and fade to 0.4, each over 400 ms; indices whose views are not
     * yet bound are skipped.
     */
    fun hideDimBackground(position: Int) {
        items?.forEachIndexed { index, _ ->
            if (mViews[index] != null) {
                if (position == index) {
                    mViews[index]?.alpha = 0.4f
                    mViews[index]?.animate()?.alpha(1f)?.setDuration(400)
                } else {
                    mViews[index]?.alpha = 1.0f
                    mViews[index]?.animate()?.alpha(0.4f)?.setDuration(400)
                }
                selectedPosition = position
            }
        }
    }

    private fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(parent)
    }

    private fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // A position outside items leaves the holder unbound.
        items?.getOrNull(position)?.let {
            viewHolder.binData(it, position)
        }
    }

    inner class ViewHolder(viewGroup: ViewGroup) {
        val context: Context = viewGroup.context
        var layout: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.my_m_cash_item, viewGroup, false)
        private val ivImageCard: AppCompatImageView = layout.findViewById(R.id.image_card)
        private val llParent: LinearLayout = layout.findViewById(R.id.ll_cash_item)
        private val tvCardName: TextView = layout.findViewById(R.id.tv_card_name)
        private val tvAmount: TextView = layout.findViewById(R.id.tv_amount)
        private val tvCardNo: TextView = layout.findViewById(R.id.tv_card_no)
        private val tvCardLastTopUp: TextView = layout.findViewById(R.id.tv_card_last_top_up)
        private val vHorizontalUnderLine: View = layout.findViewById(R.id.v_horizontal_underline)
        private val tvBalancePoint: AppCompatTextView = layout.findViewById(R.id.tv_card_balance_point)

        /**
         * Adapts the shared card layout to this banner: it hides the default marker and the
         * transfer/top-up and point sections, shows the balance line, and sets margins and
         * background.
         */
        init {
            val llTransferTopUp = layout.findViewById<LinearLayout>(R.id.ll_my_mcash_transfer_top_up)
            val llMyPoint = layout.findViewById<LinearLayout>(R.id.ll_my_point)
            layout.findViewById<AppCompatTextView>(R.id.tv_is_default).visibility = View.GONE

            val tvCardName = layout.findViewById<TextView>(R.id.tv_card_name)
            (tvCardName.layoutParams as LinearLayout.LayoutParams).topMargin = 0

            val layoutParams = ivImageCard.layoutParams as LinearLayout.LayoutParams
            tvBalancePoint.visibility = View.VISIBLE
            llTransferTopUp.visibility = View.GONE
            llMyPoint.visibility = View.GONE
            layoutParams.bottomMargin = context.resources.getDimensionPixelSize(R.dimen._10sdp)
            llParent.setBackgroundColor(Utils.getColor(context, R.color.button_active_background))
        }

        fun binData(item: MCashResponseResult, position: Int) {
            if (items.isNullOrEmpty()) {
                return
            }

            // Every page except the last shows the divider.
            if (position < items.size - 1) {
                vHorizontalUnderLine.visibility = View.VISIBLE
            }

            // Registers this page for hideDimBackground; binding the same position again
            // overwrites the earlier view.
            mViews[position] = llParent
            Glide.with(context)
                .load(item.image)
                .into(ivImageCard)

            tvAmount.text = commaInMoney(item.strBalance?.toInt())
            tvAmount.setTextColor(Utils.getColor(context, R.color.black_30))

            tvCardName.text = item.name
            tvCardName.setTextColor(Utils.getColor(context, R.color.black_30))

            tvCardNo.text = context.getString(R.string.my_m_cash_card_no, item.strCardNo)
            tvCardNo.setTextColor(Utils.getColor(context, R.color.black_30))

            tvCardLastTopUp.text = context.getString(R.string.my_m_cash_item_last_top_up, FormatUtils.getDate(item.strLastUpdate, "dd/MM/yyyy HH:mm"))
            tvCardLastTopUp.setTextColor(Utils.getColor(context, R.color.black_30))

            // Builds a line made of the balance label, the formatted amount at the _20sdp size,
            // then the currency label.
            item.strBalance?.let {
                val point = it.toInt()
                val textBalancePointFormatSpan = SpanUtils()
                        .append(context.getString(R.string.balance) + " ")
                        .append(commaInMoney(point))
                        .setFontSize(context.resources.getDimensionPixelSize(R.dimen._20sdp), false)
                        .append(" " + context.getString(R.string.thai_money))
                        .create()

                tvBalancePoint.text = textBalancePointFormatSpan
            }

            // Matches the end state of hideDimBackground so a freshly created page looks like the
            // others.
            llParent.alpha = if (selectedPosition == position) 1f else 0.4f
            vHorizontalUnderLine.alpha = 0.4f
        }
    }
}
