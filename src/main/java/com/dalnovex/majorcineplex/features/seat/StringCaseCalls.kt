@file:JvmName("StringCaseCalls")

package com.dalnovex.majorcineplex.features.seat

import java.util.Locale

// toUpperCase() and toLowerCase() as this package's callers write them: the default locale's case, as the
// Kotlin functions of those names did before they were retired.
fun String.toUpperCase(): String = uppercase(Locale.getDefault())

fun String.toLowerCase(): String = lowercase(Locale.getDefault())
