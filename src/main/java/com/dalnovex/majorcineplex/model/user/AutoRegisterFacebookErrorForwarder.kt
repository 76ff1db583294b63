/*
 * Hands the incoming error string, even null, straight to the optional errorConsumer.
 */
package com.dalnovex.majorcineplex.model.user

import io.reactivex.functions.Consumer

class AutoRegisterFacebookErrorForwarder(private val errorConsumer: Consumer<Any>?) :
    Consumer<String> {
    override fun accept(t: String?) {
        errorConsumer?.accept(t)
    }
}
