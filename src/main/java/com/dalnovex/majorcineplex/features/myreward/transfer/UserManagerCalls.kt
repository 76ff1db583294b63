@file:JvmName("UserManagerCalls")

package com.dalnovex.majorcineplex.features.myreward.transfer

import android.content.Context
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.model.user.UserManager
import io.reactivex.functions.Consumer

/** requestFollowersList with a consumer of a list that is there (it is given the list only when there is one). */
fun UserManager.requestFollowersList(context: Context?, responseConsumer: Consumer<ArrayList<MemberProfileModel>>,
                                     getFriendOnly: Boolean = false) =
    requestFollowersList(context, Consumer<ArrayList<MemberProfileModel>?> { list -> list?.let { responseConsumer.accept(it) } },
        getFriendOnly)
