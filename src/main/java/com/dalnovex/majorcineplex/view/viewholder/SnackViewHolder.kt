/*
 * Binds one snack entry into a row. It loads the snack's image with Glide and shows its
 * description, extended description, current count and price. It also wires the minus and plus
 * buttons. Each button changes the quantity stored on the SnackItem itself, updates the count text
 * and then tells the SnackItemClickedListener, so the listener always sees the quantity after the
 * change.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.SnackItemClickedListener
import com.dalnovex.majorcineplex.model.response.SnackItem
import com.dalnovex.majorcineplex.utils.extensions.moneyInBath

class SnackViewHolder(val view: View, val itemClickedListener: SnackItemClickedListener) : RecyclerView.ViewHolder(view) {

    private val imgMovieAvatar: ImageView = view.findViewById(R.id.img_large_banner)
    private val tvSnackTitle: TextView = view.findViewById(R.id.tv_snack_title)
    private val tvSnackContent: TextView = view.findViewById(R.id.tv_snack_content)
    private val tvSnackNumber: TextView = view.findViewById(R.id.tv_snack_number)
    private val tvSnackRice: TextView = view.findViewById(R.id.tv_snack_rice)
    private val flDecrease: FrameLayout = view.findViewById(R.id.fl_number_decrease_button)
    private val flIncrease: FrameLayout = view.findViewById(R.id.fl_number_increase_button)

    /**
     * Called on every bind. The click listeners are set again each time, so their closures refer
     * to the item the row now shows and not to one bound earlier.
     */
    fun bindView(snackModel: SnackItem) {

        Glide.with(view.context).load(snackModel.imageUrl).into(imgMovieAvatar)
        tvSnackTitle.text = snackModel.description
        tvSnackContent.text = snackModel.extendedDescription
        tvSnackNumber.text = snackModel.quantity.toString()
        tvSnackRice.text = snackModel.priceInCents.moneyInBath()

        flDecrease.setOnClickListener {
            // Quantity never goes below zero. At 0 the tap is ignored and the listener is not
            // called: 1 becomes 0, and a further tap does nothing.
            if (snackModel.quantity == 0) return@setOnClickListener
            snackModel.quantity = snackModel.quantity - 1
            tvSnackNumber.text = snackModel.quantity.toString()
            itemClickedListener.onDecrease(snackModel)
        }

        flIncrease.setOnClickListener {
            snackModel.quantity = snackModel.quantity + 1
            tvSnackNumber.text = snackModel.quantity.toString()
            itemClickedListener.onIncrease(snackModel)
        }
    }
}
