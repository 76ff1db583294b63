@file:JvmName("KoinCalls")

package com.dalnovex.majorcineplex.firebase.fcm

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** Koin 2's rootScope as the push service reads it (Koin 3 keeps it in the scope registry). */
@OptIn(KoinInternalApi::class)
val Koin.rootScope: Scope get() = scopeRegistry.rootScope
