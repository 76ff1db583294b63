// Stand-in for Koin 2's org.koin.android.scope.currentScope, which Koin 3 (the one served) no longer has: the
// scope of a LifecycleOwner of the old support library (android.arch), named by its class (the
// scope(named<TheActivity>()) declarations of the older generation's modules), made on first use and closed
// when the owner is destroyed.
@file:JvmName("CurrentScopeKt")

package org.koin.android.scope

import android.arch.lifecycle.GenericLifecycleObserver
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

val LifecycleOwner.currentScope: Scope
    get() {
        val koin = GlobalContext.get()
        val scopeId = javaClass.name + "@" + System.identityHashCode(this)
        koin.getScopeOrNull(scopeId)?.let { return it }
        val scope = koin.createScope(scopeId, TypeQualifier(this::class), this)
        lifecycle.addObserver(GenericLifecycleObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) scope.close()
        })
        return scope
    }
