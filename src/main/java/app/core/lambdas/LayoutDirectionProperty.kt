package app.core.lambdas

import app.core.lambdas.b0_2

/** Bound reference to the receiver's layout direction. */
internal val b0_2.layoutDirectionProperty
    get() = this::layoutDirection
