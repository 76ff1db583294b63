/*
 * Click callback typed Any, so implementers must check the item's type before using it.
 */
package com.dalnovex.majorcineplex.listener

interface OnClickTicketListener {
    fun onClickedItem(item: Any)
}
