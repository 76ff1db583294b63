/*
 * Callback giving a tapped friend profile together with its position.
 */
package com.dalnovex.majorcineplex.listener

import com.dalnovex.majorcineplex.model.MemberProfileModel

interface OnFriendAdapterItemClickListener {
    fun onItemClickListener(position: Int, friend: MemberProfileModel)
}
