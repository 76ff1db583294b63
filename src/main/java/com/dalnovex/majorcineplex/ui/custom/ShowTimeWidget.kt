/*
 * Shows a horizontally scrolling row of show times, one inflated item per ShowTimeModel, held in a
 * single container LinearLayout that each setter rebuilds from scratch. createItemView inflates
 * and appends each item, and enables or disables it from its time plus an optional stored
 * expiration offset. Only enabled items get a click listener. Each setter marks which item looks
 * selected and records selectedLayout as the scroll target. Once the view is attached, a delayed
 * post scrolls that target into view when it sits past three quarters of the container width.
 */
package com.dalnovex.majorcineplex.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.dalnovex.majorcineplex.R
import app.ui.cinema2.ViewFactoryLambda
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel
import app.seatmap.ShowTimeClickListener
import app.common.DateFormats
import org.koin.java.KoinJavaComponent.inject
import prefs.PreferenceStore

class ShowTimeWidget(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs, 0, 0) {

    /**
     * Read from index 0 of the ShowTimeWidget styleable in init, so items inflated before init
     * would use the default layout.
     */
    private var itemLayoutRes: Int = R.layout.item_show_time

    var selectedView: View? = null
    /**
     * The item the delayed scroll aims at; while it is null, no scroll is posted.
     */
    private var selectedLayout: ConstraintLayout? = null
    private val maxVisibleItems = 2
    private val margin by lazy { ViewFactoryLambda(context, 6)() as Int }
    private val llContainer by lazy { ViewFactoryLambda(context, 5)() as LinearLayout }
    private val preferenceStore: PreferenceStore by inject(PreferenceStore::class.java)
    private val scrollThresholdRatio = 0.75
    private val scrollDelay = 500L
    lateinit var listener: OnShowTimeSelectedListener

    init {
        context.withStyledAttributes(attrs, R.styleable.ShowTimeWidget) {
            itemLayoutRes = getResourceId(0, R.layout.item_show_time)
        }
    }

    fun setTimes(times: List<ShowTimeModel>) {
        llContainer.removeAllViews()
        var index = 0
        scrollTo(0, 0)
        // The fold carries whether an enabled item has been seen, so only the first enabled item
        // is selected and each later one is cleared. For example, disabled, enabled, enabled
        // selects the second item only.
        times.fold(false) { foundEnabled, showTime ->
            val itemView = createItemView(showTime)
            if (itemView.isEnabled) {
                itemView.setOnClickListener(ShowTimeClickListener(this, 0))
                // This ends on the last enabled item among the first two; with three enabled
                // items, the scroll target is the second.
                if (index < maxVisibleItems)
                    selectedLayout = itemView
                index++
                itemView.isSelected = !foundEnabled
                true
            } else {
                foundEnabled
            }
        }
        // The container is detached and re-added so that it stays the scroll view's only child.
        removeAllViews()
        addView(llContainer)
        // A detached view posts nothing here; onAttachedToWindow schedules the scroll instead.
        if (isAttachedToWindow)
            scheduleScrollToSelected()
    }

    /**
     * Use when initiate with default selected position.
     */
    fun setTimesWithSelection(times: List<ShowTimeModel>, selected: ShowTimeModel?) {
        llContainer.removeAllViews()
        var index = 0
        var selectionFound = false
        scrollTo(0, 0)
        times.forEachIndexed { _, showTime ->
            val itemView = createItemView(showTime)
            if (itemView.isEnabled) {
                itemView.setOnClickListener(ShowTimeClickListener(this, 1))
                // Until the selected show is found, the first enabled items stand in as the scroll
                // target.
                if (index < maxVisibleItems && !selectionFound)
                    selectedLayout = itemView
                if (selectedView != null)
                    index++
                if (selected == null) {
                    selectedView = null
                    selectedLayout = null
                    return@forEachIndexed
                }
                // Items match by showId; the matching item becomes selectedView and the scroll
                // target, and it stops the fallback above.
                itemView.isSelected = showTime.showId == selected.showId
                if (itemView.isSelected) {
                    selectionFound = true
                    selectedView = itemView
                    selectedLayout = itemView
                }
            }
        }
        removeAllViews()
        addView(llContainer)
        if (isAttachedToWindow)
            scheduleScrollToSelected()
    }

    private fun scheduleScrollToSelected() {
        selectedLayout?.let {
            // The delay lets the item be laid out first, so its right edge is a real position and
            // not the 0 it reads before layout.
            handler.postDelayed({
                scrollToSelected()
            }, scrollDelay)
        }
    }

    private fun scrollToSelected() {
        val right = selectedLayout?.right ?: 0
        // Example: a container 1200 px wide gives a threshold of 900; an item ending at 1000
        // scrolls to x 1000, while one ending at 600 stays put.
        if (right > llContainer.width * scrollThresholdRatio) {
            smoothScrollTo(right, 0)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scheduleScrollToSelected()
    }

    fun createItemView(model: ShowTimeModel): ConstraintLayout {
        // Inflated without a parent and appended to the container below, so callers must not add
        // the returned view again.
        val view = LayoutInflater.from(context).inflate(itemLayoutRes, null)
        val txtTime = view.findViewById<TextView>(R.id.tvMovieShowTime)
        val imgSpecialEvent = view.findViewById<ImageView>(R.id.imgSpecialEvent)
        val clMain = view.findViewById<ConstraintLayout>(R.id.clMain)

        model.eventModel?.let {
            imgSpecialEvent.isVisible = true
            clMain.setBackgroundResource(R.drawable.bg_show_time_event)
        } ?: run {
            imgSpecialEvent.isGone = true
            clMain.setBackgroundResource(R.drawable.bg_show_time)
        }

        txtTime.text = DateFormats.formatTimeGmt7(model.date)
        clMain.tag = model
        llContainer.addView(clMain)

        (clMain.layoutParams as LinearLayout.LayoutParams).apply {
            setMargins(0, 0, margin, 0)
            clMain.layoutParams = this
        }
        val preferences = preferenceStore.preferences
        // When the preference is absent, the offset is 0 and an item is enabled until its exact
        // start time.
        val showTimeExpiration = if (preferences.contains("key_show_time_expiration")) {
            preferences.getLong("key_show_time_expiration", -1L)
        } else {
            null
        }
        // Example: a 14:00 show with an offset of 900000 ms stays enabled until 14:15.
        val isEnabled =
            model.date.time + (showTimeExpiration ?: 0L) >= System.currentTimeMillis()
        clMain.isEnabled = isEnabled
        imgSpecialEvent.isEnabled = isEnabled
        // Event items keep their time text disabled and white whatever isEnabled is; the others
        // follow isEnabled.
        model.eventModel?.let {
            txtTime.isEnabled = false
            txtTime.setTextColor(ContextCompat.getColor(context, R.color.white))

        } ?: run {
            txtTime.isEnabled = isEnabled
        }




        return clMain
    }

    /** Told the show time the user taps; returning true moves the selection to it. */
    fun interface OnShowTimeSelectedListener {
        fun onShowTimeSelected(showTime: ShowTimeModel): Boolean
    }
}
