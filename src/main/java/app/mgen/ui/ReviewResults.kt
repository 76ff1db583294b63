package app.mgen.ui

import result.AddressSuccessResult

/** A load's result as the M-Gen review's handlers read it. */
internal val AddressSuccessResult.value: Any?
    get() = data
