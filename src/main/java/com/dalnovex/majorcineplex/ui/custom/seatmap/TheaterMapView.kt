/*
 * Draws a zoomable seat map: a screen image and caption on top, a grid of seat bitmaps below, and,
 * when zoomed in far enough, bands of row names on both edges. setSeats loads the seat models into
 * seatsByKey and rowNames and requests layout. onMeasure then derives the screen height, cell size
 * and view height from the width, and onSizeChanged derives the zoom limits from the cell size.
 * Touches go to SeatMapGestureListener or SeatMapScaleListener, which are given this view; zoom,
 * panX and panY are public fields. onDraw clamps the pan and paints the map under scale and
 * translate, then paints the overlay in screen pixels.
 */
package com.dalnovex.majorcineplex.ui.custom.seatmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.text.TextPaint
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.GestureDetectorCompat
import com.dalnovex.majorcineplex.R
import app.ui.cinema2.ViewFactoryLambda
import app.seatmap2.SeatMapGestureListener
import app.seatmap2.SeatMapScaleListener
import app.seatmap2.SeatSelectionListener
import app.seatmap2.SeatUiModel
import seatutils.seatKey
import kotlin.math.max
import kotlin.math.min

/**
 * Custom view for displaying a zoomable, pannable seat map with booking support.
 *
 * This view shows a seat map grid with multiple gesture support (pinch to zoom, pan) and optimized drawing
 * for performance. It displays a map screen at the top and a grid of seats underneath. Users can select seats and
 * see booking states like available, unavailable, or reserved.
 *
 */
class TheaterMapView(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0, 0) {

    /**
     * cellSize is the square cell side in pixels, set by onMeasure as the width divided by
     * columnCount.
     */
    @JvmField var rowCount = 0
    @JvmField var columnCount = 0
    @JvmField var cellSize = 0
    /**
     * Keyed by seatKey(row, column); onDraw looks up every grid position here and skips empty
     * ones.
     */
    @JvmField val seatsByKey = mutableMapOf<String, SeatUiModel>()
    /** The seat map under the name the booking-summary binding clears it by (the same map). */
    @JvmField val seats = seatsByKey
    /** The selected seats last given to setSeats, keyed like seatsByKey. */
    @JvmField val selectedSeats = ArrayMap<String, String>()
    private val viewBounds = Rect()
    /**
     * Reused for every bitmap drawn, so onDraw allocates no rectangles.
     */
    private val bitmapBounds = Rect()
    /**
     * Seat bitmaps are cached by drawable resource and multiply filters by color; each is built on
     * first use and kept across setSeats calls.
     */
    private val seatBitmapCache = mutableMapOf<Int, Bitmap>()
    private val colorFilterCache = mutableMapOf<Int, PorterDuffColorFilter>()
    private val screenBitmap: Bitmap
    private val selectedSeatBitmap by lazy { ContextCompat.getDrawable(context, R.drawable.ic_seat_selected)!!.toBitmap() }
    /**
     * Height of the screen band, set by onMeasure from the width and screenAspectRatio.
     */
    @JvmField var screenHeight = 0
    private val screenText: String
    private val screenTextWidth: Float
    private val screenTextPaint: TextPaint
    private val bitmapPaint: Paint
    private val rowNameBackgroundPaint: Paint
    /**
     * Maps a row index to its label; filled by setSeats and read by the row-name overlay.
     */
    private val rowNames = mutableMapOf<Int, String>()

    private val screenAspectRatio: Float
    @JvmField val screenBottomMargin: Int

    lateinit var listener:  SeatSelectionListener

    /**
     * Sets the seats to display on the map.
     *
     * @param rows Number of rows in the seat grid.
     * @param cols Number of columns in the seat grid.
     * @param seatsList List of seat data models to display.
     * @param selectedSeats Map of selected seats keyed by seat identifier.
     */
    fun setSeats(rows: Int, cols: Int, seatsList: ArrayList<SeatUiModel>, selectedSeats: ArrayMap<String, String>) {
        rowCount = rows
        columnCount = cols
        this.selectedSeats.clear()
        this.selectedSeats.putAll(selectedSeats)
        seatsByKey.clear()
        rowNames.clear()
        var previousRowIndex = -1
        seatsList.forEach { seat ->
            val rowIndex = seat.rowIndex
            val columnIndex = seat.columnIndex
            val key = seatKey(rowIndex, columnIndex)
            // The selection is written back into each model, and a selected seat is given status
            // 3.
            val isSelected = selectedSeats.containsKey(key)
            seat.selected = isSelected
            seat.status = if (isSelected) 3 else seat.status
            // A selected seat's drawable follows its associated seats: none gives the single icon,
            // a first one to the left gives the left icon, otherwise a last one to the right gives
            // the right icon, and anything else gives the center icon.
            seat.resId = if (isSelected) {
                if (seat.status == 2) {
                    R.drawable.ic_seat_unavailable
                } else if (seat.status == 1) {
                    R.drawable.ic_seat_booked
                } else {
                    if (seat.associatedSeats.isEmpty()) {
                        R.drawable.ic_seat_single_map
                    } else if (seat.associatedSeats.first().columnIndex < columnIndex) {
                        R.drawable.ic_seat_left
                    } else if (seat.associatedSeats.last().columnIndex > columnIndex) {
                        R.drawable.ic_seat_right
                    } else {
                        R.drawable.ic_seat_center
                    }
                }
            } else {
                seat.resId
            }
            seatsByKey[key] = seat
            // A name is recorded only when the row index changes, so when seats are grouped by
            // row, the first seat of each run names the row.
            if (previousRowIndex != seat.rowIndex) {
                rowNames[seat.rowIndex] = seat.rowName
                previousRowIndex = seat.rowIndex
            }
        }
        // New counts change the measured height and cell size, so layout has to run again.
        requestLayout()
    }

    private val rowNameRect by lazy { Rect() }
    @JvmField val minZoom = 0.9f
    @JvmField val baseZoom = 1.0f
    private var seatZoomThreshold = 1.2f
    /**
     * onSizeChanged raises this to maxSeatSize divided by cellSize, never below minZoom.
     */
    @JvmField var maxZoom = minZoom  // Max zoom calculated dynamically based on cell size.
    @JvmField var zoom = minZoom
    @JvmField var panX = 0f
    @JvmField var panY = 0f
    private val seatPadding by lazy { ViewFactoryLambda(context, 14)() as Int }
    private val seatZoomSize by lazy { ViewFactoryLambda(context, 15)() as Int }
    private val rowNameWidth by lazy { ViewFactoryLambda(context, 12)() as Int }
    private val maxSeatSize by lazy { ViewFactoryLambda(context, 11)() as Int }
    private val screenTextSize by lazy { ViewFactoryLambda(context, 13)() as Int }
    /**
     * Cell side in screen pixels at the current zoom, used by the overlay, which is drawn outside
     * the canvas scale.
     */
    private val scaledCellDimen: Float
        get() = cellSize * zoom

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TheaterMapView, 0, 0)
        screenText = typedArray.getString(3) ?: context.getString(R.string.seat_map_text_screen)
        // Styleable indices 0 to 3 give the margin, drawable, aspect ratio and caption; each falls
        // back to a resource, or to 0.25 for the ratio.
        screenBottomMargin = typedArray.getDimensionPixelSize(0, context.resources.getDimensionPixelSize(R.dimen.screen_bottom_margin))
        val screenDrawable = typedArray.getDrawable(1) ?: ContextCompat.getDrawable(context, R.drawable.ic_screen)
        screenAspectRatio = typedArray.getFloat(2, 0.25f)
        typedArray.recycle()
        // Converted to a bitmap once here, so onDraw only scales it into its bounds.
        screenBitmap = screenDrawable!!.toBitmap(config = Bitmap.Config.ARGB_8888)
        bitmapPaint = Paint().apply { style = Paint.Style.FILL }
        rowNameBackgroundPaint = Paint().apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.black_alpha_60)
        }
        screenTextPaint = TextPaint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            textSize = screenTextSize.toFloat()
            typeface = ResourcesCompat.getFont(context, R.font.samakarn_regular)
        }
        screenTextWidth = screenTextPaint.measureText(screenText)
        (background as? ColorDrawable)?.let {
            val color = it.color
            rowNameBackgroundPaint.color= Color.argb(153, Color.red(color), Color.green(color), Color.blue(color))
        }
    }

    /**
     * Lazy because the listeners are declared below and are only initialized after this line; the
     * first touch comes later.
     */
    private val gestureDetector by lazy { GestureDetectorCompat(context, gestureListener) }
    val scaleDetector by lazy { ScaleGestureDetector(context, scaleListener) }
    @JvmField val gestureListener = SeatMapGestureListener(this)
    @JvmField val scaleListener = SeatMapScaleListener(this)

    /**
     * panX is held between width/zoom - width - rowNameWidth and rowNameWidth, and panY between
     * height/zoom - height and 0. Example: width 1000, zoom 2 and rowNameWidth 40 give panX a
     * range of -540 to 40.
     */
    fun clampPan() {
        val maxPanX = rowNameWidth.toFloat()
        panX = min(maxPanX, max(panX, width / zoom - width - rowNameWidth))

        val maxPanY = 0f
        panY = min(maxPanY, max(panY, height / zoom - height))
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // At 1x or below, the parent may still intercept, so an outer scroll keeps
                // working; once zoomed in, the map keeps the gesture.
                parent.requestDisallowInterceptTouchEvent(zoom > baseZoom)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Second finger touch, don't intercept
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }

        event?.let {
            val pointerCount = it.pointerCount
            // One finger goes to the gesture detector; two or more go only to the scale detector.
            if (pointerCount == 1)
                gestureDetector.onTouchEvent(it)
            else
                scaleDetector.onTouchEvent(it)
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The pan is clamped before the canvas transform so that a zoom change cannot leave it out
        // of range.
        clampPan()
        // At or below 1x the pan is replaced by half the space lost to scaling, in unscaled units:
        // width 1000 at zoom 0.9 gives panX about 55.6, which is 50 px on screen.
        if (zoom <= baseZoom) {
            panX = (width / zoom - width) / 2
            panY = (height / zoom - height) / 2
        }

        var mainSave = canvas.save()

        // Scaling before translating means the pan is in unscaled units and moves the map by pan
        // times zoom on screen.
        canvas.scale(zoom, zoom)
        canvas.translate(panX, panY)
        // The shared paint's filter is cleared so the screen image is not tinted by the last
        // seat's filter.
        val paint = bitmapPaint.apply { colorFilter = null }
        bitmapBounds.set(0, 0, width, screenHeight)
        canvas.drawBitmap(screenBitmap, null, bitmapBounds, paint)
        val textX = (width - screenTextWidth) / 2
        val textY = screenHeight * 0.5f
        canvas.drawText(screenText, textX, textY, screenTextPaint)


        val yOffset = screenHeight + screenBottomMargin
        // Rows and columns run from the count down to 0, so the highest row index is drawn at the
        // top and the highest column at the left. Example: rowCount 10 puts row 10 at yOffset and
        // row 0 ten cells lower.
        for (row in rowCount downTo 0) {
            val y = yOffset + (((rowCount - row) * cellSize))
            for (col in columnCount downTo 0) {
                val seat = seatsByKey[seatKey(row, col)] ?: continue
                val x = (columnCount - col) * cellSize

                // Selected seats use the single selected bitmap and no filter; the others use the
                // bitmap cached for their resId.
                val bitmap = if (seat.selected) {
                    selectedSeatBitmap
                } else {
                    val resId = seat.resId
                    seatBitmapCache.getOrPut(resId) {
                        ContextCompat.getDrawable(context, resId)!!.toBitmap(config = Bitmap.Config.ARGB_8888)
                    }
                }

                // Only unselected seats with status 3 are tinted, multiplying the bitmap by
                // seat.color.
                val colorFilter = if (!seat.selected && seat.status == 3) {
                    colorFilterCache.getOrPut(seat.color) {
                        PorterDuffColorFilter(seat.color, PorterDuff.Mode.MULTIPLY)
                    }
                } else {
                    null
                }
                paint.colorFilter = colorFilter
                // Insets depend on position. Example with seatPadding 8: position 1 gives left 8
                // and right 0, and position 4 gives 4 and 4. Position 2 gives 0 and 0, with 8 at
                // top and bottom when unselected. Any other position gives 0 and 8, with 4 at top
                // and bottom.
                val padding = if (seat.position == 2 && !seat.selected) seatPadding else seatPadding / 2
                val leftOffset: Int = when (seat.position) {
                    1 -> seatPadding
                    4 -> seatPadding / 2
                    else -> 0
                }
                val rightOffset: Int = if (seat.position == 2) 0 else seatPadding - leftOffset

                bitmapBounds.set(x+leftOffset,y+padding, x+cellSize-rightOffset,y+cellSize-padding)
                canvas.drawBitmap(bitmap, null, bitmapBounds, paint)
            }
        }
        // Restoring drops the scale and translate, so the overlay below works in screen pixels.
        canvas.restoreToCount(mainSave)

        mainSave = canvas.save()

        // Row names appear only above seatZoomThreshold, which onSizeChanged sets from
        // seatZoomSize and cellSize.
        if (zoom > seatZoomThreshold) {
            // The screen y of the grid top is the grid's unscaled offset plus the pan, multiplied
            // by zoom.
            val translatedPanY = panY + screenHeight + screenBottomMargin
            val scaledViewPanY = (translatedPanY * zoom).toInt()
            val scaledCellSize = scaledCellDimen
            // Two bands of rowNameWidth, on the left and right edges, span rowCount scaled cells.
            rowNameRect.set(0, scaledViewPanY, rowNameWidth, scaledViewPanY + (rowCount * scaledCellSize).toInt())
            canvas.drawRect(rowNameRect, rowNameBackgroundPaint)
            rowNameRect.set(width - rowNameWidth, scaledViewPanY, width, scaledViewPanY + (rowCount * scaledCellSize).toInt())
            canvas.drawRect(rowNameRect, rowNameBackgroundPaint)
            for (row in 0..rowCount) {
                val rowName = rowNames[row] ?: continue
                // getTextBounds reuses rowNameRect once the bands are drawn, overwriting its
                // bounds.
                screenTextPaint.getTextBounds(rowName, 0, rowName.length, rowNameRect)
                val start = (rowNameWidth - rowNameRect.width()) / 2f
                val textHeight = (scaledCellSize - rowNameRect.height()) / 2f
                // The baseline is centered in the row's cell: for row rowCount it is top + (cell +
                // text height) / 2.
                val textY = scaledViewPanY + (rowCount - row + 1) * scaledCellSize - textHeight
                canvas.drawText(rowName, start, textY, screenTextPaint)
                canvas.drawText(rowName, width-rowNameWidth + start, textY, screenTextPaint)
            }
        }
        canvas.restoreToCount(mainSave)
    }

    // Adjust view height based on rows and column
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This starts from the spec's size, which UNSPECIFIED keeps and AT_MOST caps.
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        width = when (widthMode) {
            MeasureSpec.AT_MOST -> min(width, widthSize)
            MeasureSpec.EXACTLY -> widthSize
            else -> width
        }
        // Example: width 1080 at ratio 0.25 gives a 270 px screen band.
        screenHeight = (width * screenAspectRatio).toInt()
        if (columnCount > 0) {
            // This divides the width computed above. 1080 over 12 columns gives 90.
            cellSize = width / columnCount
        }
        // The height is the screen band, its margin and one cell per row, then limited by the
        // height spec.
        var height = screenHeight + screenBottomMargin + rowCount * cellSize
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        height = when (heightMode) {
            MeasureSpec.AT_MOST -> min(height, heightSize)
            MeasureSpec.EXACTLY -> heightSize
            else -> height
        }
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)

        val screenW = this.height
        val screenH = this.width

        val maxSizePx = maxSeatSize
        // Example: maxSeatSize 180 over cellSize 90 allows zoom up to 2.0, while a cellSize of 200
        // keeps maxZoom at 0.9.
        val maxScaleH = maxSizePx / cellSize.toFloat()
        maxZoom = max(minZoom, maxScaleH)
        val zoomSize = seatZoomSize
        // Row names show once a cell is drawn larger than seatZoomSize; 108 over 90 gives a
        // threshold of 1.2.
        seatZoomThreshold = zoomSize / cellSize.toFloat()
        viewBounds.set(0, 0, this.width, this.height)
    }
}
