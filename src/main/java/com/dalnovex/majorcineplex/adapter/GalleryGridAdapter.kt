/*
 * Base for grids whose cells all use one layout and are filled by a subclass in onBindView, by
 * position only. The cell count comes from an explicit size or, when size is 0, from rows times
 * columns. Each newly inflated cell is sized to columnWidth by columnHeight.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter

abstract class GalleryGridAdapter : BaseAdapter {
    private var context: Context? = null
    private var layoutItemId: Int = 0
    private var columnWidth: Int = 0
    private var columnHeight: Int = 0
    private var size: Int = 0
    private var row: Int = 0
    private var column: Int = 0

    constructor(context: Context) {
        this.context = context
    }

    constructor(context: Context, layoutItemId: Int) {
        this.context = context
        this.layoutItemId = layoutItemId
    }

    constructor(context: Context, layoutItemId: Int, size: Int) {
        this.context = context
        this.layoutItemId = layoutItemId
        this.size = size
    }

    /**
     * This fixes size at row * column, so 3 rows and 4 columns give 12 cells, and later setNumRows
     * or setNumColumns calls do not change getCount.
     */
    constructor(context: Context, layoutItemId: Int, row: Int, column: Int) {
        this.context = context
        this.layoutItemId = layoutItemId
        this.row = row
        this.column = column
        this.size = row * column
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var view: View? = convertView
        // A view is inflated only when no recycled convertView is given; onBindView fills either
        // one for this position.
        if (view == null) {
            // Every constructor sets context, so the !! holds here.
            val inflater: LayoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(layoutItemId, parent, false)
            // Only newly inflated cells get these params, so set the column width and height
            // before the grid first asks for views; recycled cells keep their earlier size.
            view!!.layoutParams = AbsListView.LayoutParams(columnWidth, columnHeight)
        }
        onBindView(position, view)
        return view
    }

    fun setColumnHeight(columnHeight: Int) {
        this.columnHeight = columnHeight
    }

    fun setColumnWidth(columnWidth: Int) {
        this.columnWidth = columnWidth
    }

    fun setNumColumns(column: Int) {
        this.column = column
    }

    fun setNumRows(row: Int) {
        this.row = row
    }

    override fun getCount(): Int {
        // For example, an adapter built with only a layout, then given setNumColumns(3) and
        // setNumRows(2), returns 6 here.
        if (size == 0) {
            return column * row
        } else {
            return size
        }
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    abstract fun onBindView(position: Int, view: View)
}
