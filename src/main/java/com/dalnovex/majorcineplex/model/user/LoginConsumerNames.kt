package com.dalnovex.majorcineplex.model.user

import com.dalnovex.majorcineplex.base.BaseActivity
import io.reactivex.functions.Consumer

// The social login reply consumers under the names their helpers and the reply consumer use for them: the
// Facebook reply consumer (it logs in or auto-registers), the consumer of the profile update's result (success:
// the profile; failure: the message), both handing the login result on, and the consumer of the cinema list
// reloaded after the login.
typealias FacebookLoginAndAutoRegisterConsumer = FacebookLoginConsumer<*>
typealias UpdateProfileSuccessConsumer = FacebookLoginMemberProfileConsumer
typealias UpdateProfileFailureConsumer = FacebookLoginUpdateProfileConsumer
typealias CinemasListConsumer = FacebookLoginCinemasConsumer

/** The screen of the Facebook login, as its helper consumers read it. */
val FacebookLoginConsumer<*>.activity: BaseActivity get() = hostActivity()

/** Who gets the login result, as its helper consumers read it. */
val FacebookLoginConsumer<*>.successConsumer: Consumer<Any>? get() = resultConsumer()
