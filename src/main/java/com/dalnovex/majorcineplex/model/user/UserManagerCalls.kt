@file:JvmName("UserManagerCalls")

package com.dalnovex.majorcineplex.model.user

import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.model.MemberProfileModel
import io.reactivex.functions.Consumer

/** requestUpdateProfile with consumers typed for present values (the Facebook login's consumers, which take null too). */
@Suppress("UNCHECKED_CAST")
internal fun UserManager.requestUpdateProfile(activity: BaseActivity?, successConsumer: Consumer<MemberProfileModel>,
                                              errorConsumer: Consumer<String>) =
    requestUpdateProfile(activity, successConsumer as Consumer<MemberProfileModel?>, errorConsumer as Consumer<String?>)
