/*
 * Callback giving a tapped inbox notification together with its position.
 */
package com.dalnovex.majorcineplex.listener

import com.dalnovex.majorcineplex.model.response.InboxNotification

interface OnInboxAdapterItemClickListener {
    fun onItemClickListener(position: Int, inbox: InboxNotification)
}
