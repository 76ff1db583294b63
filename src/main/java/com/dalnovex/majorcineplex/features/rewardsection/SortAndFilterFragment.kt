/*
 * Lets the user pick one of three reward sort orders in a list and a point range on a seek bar. On
 * Apply it writes the choice into shared Constant fields and keeps the chosen item in local
 * storage, then finishes the host activity with RESULT_OK. In onCreateView, the stored item is
 * read back first, then the range and row selection are derived from it or from Constant. The seek
 * bar is set from that state after that. Reset sets the Constant fields back to -1, deletes the
 * stored item and restores the 0 to 900 range.
 */
package com.dalnovex.majorcineplex.features.rewardsection

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.SortAndFilterAdapter
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.SoftFilterRewardType
import com.dalnovex.majorcineplex.model.SortAndFilterItemViewModel
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.Utils
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save

@SuppressLint("ValidFragment")
class SortAndFilterFragment : BaseFragment(), OnClickTicketListener, OnRangeSeekbarChangeListener,
    OnRangeSeekbarFinalValueListener {
    /**
     * Index of the selected row in dataList; -1 means no row is selected, and Apply stores this
     * index in Constant.sortType.
     */
    private var clickedPosition = -1

    private lateinit var mSortByRecyclerView: RecyclerView
    private lateinit var mTvReset: AppCompatTextView
    private lateinit var mTvApply: AppCompatTextView
    private lateinit var seekBarFilter: CrystalRangeSeekbar
    private lateinit var tvRangePoint: AppCompatTextView

    private var sortType: Int? = null

    private lateinit var dataList: ArrayList<SortAndFilterItemViewModel>
    private var itemAdapter: SortAndFilterAdapter? = null

    /**
     * Range last set by initPoint, finalValue or reset; Apply copies these into Constant and onto
     * the stored item.
     */
    private var minStartPoint: Int? = null
    private var maxStartPoint: Int? = null

    private var seletedItem: SortAndFilterItemViewModel? = null

    private var selectedSortAndFilter: SortAndFilterItemViewModel? = null

    companion object {
        fun newInstance(sortType: Int): SortAndFilterFragment {
            val sortAndFilter = SortAndFilterFragment()
            sortAndFilter.sortType = sortType
            return sortAndFilter
        }
    }


    // item is the position of the clicked row
    override fun onClickedItem(item: Any) {
        // Clears the previous row first, so that at most one row is marked selected.
        if (clickedPosition != -1) {
            dataList[clickedPosition].isSelected = false
        }
        // The adapter passes the row position, so the Int cast gives the index into dataList.
        dataList[item as Int].isSelected = true
        clickedPosition = item
        selectedSortAndFilter = dataList[item]
        itemAdapter?.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_sort_and_filter, container, false)

        dataList = arrayListOf(
            SortAndFilterItemViewModel().initData(getString(R.string.latest), Constant.sortType == 0, SoftFilterRewardType.LATEST.value),
            SortAndFilterItemViewModel().initData(getString(R.string.low_to_high_point), Constant.sortType == 1, SoftFilterRewardType.LOW2HIGH.value),
            SortAndFilterItemViewModel().initData(getString(R.string.higt_to_low_point), Constant.sortType == 2, SoftFilterRewardType.HIGH2LOW.value)
        )


        mSortByRecyclerView = view.findViewById(R.id.rcl_sort_by)
        mTvReset = view.findViewById(R.id.tv_reset_sort_and_filter)
        mTvApply = view.findViewById(R.id.tv_apply_sort_and_filter)
        seekBarFilter = view.findViewById(R.id.seekbar_filter)
        tvRangePoint = view.findViewById(R.id.tv_filter_range_point)

        //set on listener for seek bar
        seekBarFilter.setOnRangeSeekbarChangeListener(this)
        seekBarFilter.setOnRangeSeekbarFinalValueListener(this)

        // Uses the selection flags set when the list was built, before the loop below rewrites
        // them. This item is the fallback when nothing is stored.
        dataList.forEach {
            if (it.isSelected) {
                seletedItem = it
            }
        }

        // Apply keeps exactly one stored item, so the first query result is the last applied
        // choice.
        selectedSortAndFilter = SortAndFilterItemViewModel().queryFirst() ?: seletedItem

        // Must run after selectedSortAndFilter is known, because it picks the range from that item
        // before falling back to Constant.
        initPoint()

        dataList.forEachIndexed { index, it ->
            if (Constant.sortType == -1 ) {
                it.isSelected = false
            } else {
                // A row matches when its sortType is one more than the stored index. For example,
                // Constant.sortType 1 selects the row whose sortType is 2. The matching index is
                // remembered so that a later click can clear it.
                it.isSelected = if (Constant.sortType == it.sortType!! - 1) {
                    clickedPosition = index
                    true
                } else
                    false
            }
        }

        itemAdapter = SortAndFilterAdapter(
            dataList,
            this
        )
        mSortByRecyclerView.run {
            adapter = itemAdapter
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        }

        setTitle(getString(R.string.reward_sort_and_filter))
        showActionBarRight(true)
        showActionBarLeft(isShowing = false, isStep2 = false)

        // Swaps the right action bar icon for a close icon. Tapping it finishes the activity
        // without changing Constant or storage.
        activity?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)
            ?.apply {
                this.setImageDrawable(
                    Utils.getDrawable(activity, R.drawable.ic_close)
                )
            }
        activity?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.setOnClickListener {
            activity?.finish()
        }

        initSortFilter()

        mTvReset.setOnClickListener {
            resetSortAndFilter()
            DialogUtils.showToastDialog(mActivity, "Reset")
        }

        mTvApply.setOnClickListener {
            // Stores the row index, which the loop above turns back into a selection through the
            // sortType - 1 comparison.
            Constant.sortType = clickedPosition
            Constant.sortMax = maxStartPoint!!
            Constant.sortMin = minStartPoint!!


            // clear to save
            SortAndFilterItemViewModel().deleteAll()
            // Copies the current range onto the selected item before it is saved.
            updatePoint()
            selectedSortAndFilter?.save()

            DialogUtils.showToastDialog(mActivity,getString(R.string.apply))
            mActivity?.setResult(Activity.RESULT_OK)
            mActivity?.finish()
        }
        return view
    }

    /**
     * Called while the thumbs move; it only updates the label and leaves the stored range
     * unchanged.
     */
    override fun valueChanged(minValue: Number?, maxValue: Number?) {
        val text = String.format(getString(R.string.reward_filter_point_range), minValue, maxValue)
        tvRangePoint.text = text
    }

    /**
     * Called when the drag ends, so minStartPoint and maxStartPoint hold the last settled range
     * that Apply will use.
     */
    override fun finalValue(minValue: Number?, maxValue: Number?) {
        minStartPoint = minValue?.toInt()
        maxStartPoint = maxValue?.toInt()
    }

    /**
     * Uses the same order of sources as initPoint: the stored item first, then the 0 to 900
     * default when Constant holds -1, then the Constant range. Missing stored values fall back to
     * 0.
     */
    private fun initSortFilter() {
        if (selectedSortAndFilter!= null) {
            seekBarFilter.setMinStartValue(selectedSortAndFilter?.minStartPoint?.toFloat() ?: 0F)
            seekBarFilter.setMaxStartValue(selectedSortAndFilter?.maxStartPoint?.toFloat() ?: 0F)

            val text = String.format(getString(R.string.reward_filter_point_range), selectedSortAndFilter?.minStartPoint, selectedSortAndFilter?.maxStartPoint)
            tvRangePoint.text = text
        } else if (Constant.sortMax == -1) {
            seekBarFilter.setMinStartValue(0F)
            seekBarFilter.setMaxStartValue(900F)

            val text = String.format(getString(R.string.reward_filter_point_range), 0, 900)
            tvRangePoint.text = text
        } else {
            seekBarFilter.setMinStartValue(Constant.sortMin!!.toFloat())
            seekBarFilter.setMaxStartValue(Constant.sortMax!!.toFloat())

            val text = String.format(getString(R.string.reward_filter_point_range), Constant.sortMin, Constant.sortMax)
            tvRangePoint.text = text
        }
        // The start values take effect on the widget only after apply().
        seekBarFilter.apply()
    }

    private fun updatePoint() {
        if (selectedSortAndFilter != null) {
            selectedSortAndFilter?.minStartPoint = minStartPoint
            selectedSortAndFilter?.maxStartPoint = maxStartPoint

        }
    }

    /**
     * For example, after a reset with nothing stored, Constant.sortMin is -1, so the range becomes
     * 0 to 900.
     */
    private fun initPoint() {
        if (selectedSortAndFilter != null) {
            minStartPoint = selectedSortAndFilter?.minStartPoint
            maxStartPoint = selectedSortAndFilter?.maxStartPoint
        } else if (Constant.sortMin == -1) {
            minStartPoint = 0
            maxStartPoint = 900
        } else {
            minStartPoint = Constant.sortMin
            maxStartPoint = Constant.sortMax

        }
    }

    private fun resetSortAndFilter() {

        dataList.forEach {
            it.isSelected = false
        }

        // With no selected item left, updatePoint below has nothing to write to, and Apply saves
        // nothing until a row is clicked.
        selectedSortAndFilter = null

        // The -1 values are what initPoint and initSortFilter test for to choose the 0 to 900
        // default.
        Constant.sortType = -1
        Constant.sortMin = -1
        Constant.sortMax = -1
        SortAndFilterItemViewModel().deleteAll()

        minStartPoint = 0
        maxStartPoint = 900
        clickedPosition = -1
        updatePoint()

        seekBarFilter.setMinStartValue(0F)
        seekBarFilter.setMaxStartValue(900F)

        val text = String.format(getString(R.string.reward_filter_point_range), 0, 900)
        tvRangePoint.text = text

        seekBarFilter.apply()

        // Redraws the list so that every row shows as unselected.
        itemAdapter?.notifyDataSetChanged()
    }
}
