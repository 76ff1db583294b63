/*
 * Callback for a tapped contact row, carrying its position and member profile.
 */
package com.dalnovex.majorcineplex.adapter

import com.dalnovex.majorcineplex.model.MemberProfileModel

interface OnContactModelClickListener {
    fun onItemClick(position: Int, memberModel: MemberProfileModel)
}
