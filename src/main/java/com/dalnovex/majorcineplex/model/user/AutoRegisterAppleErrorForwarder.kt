/*
 * Relays the error string, null included, unchanged to errorConsumer if one was given.
 */
package com.dalnovex.majorcineplex.model.user

import io.reactivex.functions.Consumer

class AutoRegisterAppleErrorForwarder(private val errorConsumer: Consumer<Any>?) : Consumer<String> {
    override fun accept(t: String?) {
        errorConsumer?.accept(t)
    }
}
