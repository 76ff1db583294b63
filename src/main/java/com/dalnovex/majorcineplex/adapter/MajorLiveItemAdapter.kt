/*
 * Feeds a RecyclerView with one header row followed by one row per feed item. Position 0 always
 * maps to the header view type. The header holder is built with the parent's context and the user
 * manager, and it is bound with the whole spotlight list. Every later position maps to an item
 * holder bound with dataList[position - 1]. Both lists are replaced by plain assignment with no
 * notify call, so refreshing the view after setting them is left to the caller.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.FeedListResponseModel
import com.dalnovex.majorcineplex.model.response.SpotLightModel
import com.dalnovex.majorcineplex.model.user.UserManager
import com.dalnovex.majorcineplex.view.viewholder.MajorLiveHeaderViewHolder
import com.dalnovex.majorcineplex.view.viewholder.MajorLiveItemViewHolder

class MajorLiveItemAdapter(val listener: OnClickTicketListener, private var mUserManager: UserManager?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList: ArrayList<FeedListResponseModel> = ArrayList()
    var headerList: ArrayList<SpotLightModel> = ArrayList()
    /**
     * These are the view type codes returned by getItemViewType and compared in onCreateViewHolder
     * and onBindViewHolder: 0 for the header, 1 for list rows.
     */
    private val header = 0
    private val list = 1


    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            header
        } else {
            list
        }
    }

    // One extra row for the header at position 0
    override fun getItemCount(): Int {
        // With an empty dataList the count is 1, so the header still shows on its own.
        return this.dataList.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == header) {
            val context = parent.context
            val view = LayoutInflater.from(context).inflate(R.layout.header_view_major_live, parent, false)
            MajorLiveHeaderViewHolder(view, context,mUserManager)
        } else {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_view_major_live, parent, false)
            MajorLiveItemViewHolder(view, listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == header) {
            (holder as MajorLiveHeaderViewHolder).bindView(headerList)
        } else {
            val itemViewHolder: MajorLiveItemViewHolder = holder as MajorLiveItemViewHolder
            // The header takes position 0, so for example adapter position 3 reads dataList[2].
            val item: FeedListResponseModel = dataList[position - 1]
            // The position passed here is the adapter position, which is one more than the data
            // index used above.
            itemViewHolder.bindView(position, item, dataList.size)
        }
    }

    // Accessors in the setter form the Major Live tab calls (Java style).
    @JvmName("setDataListCall") fun setDataList(value: ArrayList<FeedListResponseModel>) { dataList = value }
    /**
     * The JVM names keep these functions from clashing with the setters Kotlin already generates
     * for the dataList and headerList properties.
     */
    @JvmName("setHeaderListCall") fun setHeaderList(value: ArrayList<SpotLightModel>) { headerList = value }
}
