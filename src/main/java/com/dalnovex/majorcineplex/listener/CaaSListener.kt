/*
 * Two-outcome callback for success or failure, with no result data passed.
 */
package com.dalnovex.majorcineplex.listener

interface CaaSListener {
    fun onSuccess()

    fun onFailed()
}
