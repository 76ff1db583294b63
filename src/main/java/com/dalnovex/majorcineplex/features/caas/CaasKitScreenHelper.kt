package com.dalnovex.majorcineplex.features.caas

import com.dalnovex.majorcineplex.listener.CaaSListener

/**
 * The old main screen's share-screen button over Huawei's CaaS kit (sharing the screen in a call). The kit
 * needs HMS Core, which this build does not have: caasKitInit reports failure (the screen hides the button) and
 * sendShow, with no kit to show the sharing panel, does nothing.
 */
class CaasKitScreenHelper private constructor() {
    fun caasKitInit(listener: CaaSListener?) {
        listener?.onFailed()
    }

    fun sendShow() {
    }

    companion object {
        private val instance = CaasKitScreenHelper()

        @JvmStatic
        fun getInstance(): CaasKitScreenHelper = instance
    }
}
