/*
 * Callbacks for the increase and decrease actions on a given snack item.
 */
package com.dalnovex.majorcineplex.listener

import com.dalnovex.majorcineplex.model.response.SnackItem

interface SnackItemClickedListener {
    fun onIncrease(snackItem: SnackItem)
    fun onDecrease(snackItem: SnackItem)
}
