@file:JvmName("ListCalls")

package com.dalnovex.majorcineplex.features.express

/** Adds a language that may be null to a showtime's language list, as Java's ArrayList.add would (null stays). */
@Suppress("UNCHECKED_CAST")
fun ArrayList<String>.add(element: String?): Boolean = (this as ArrayList<String?>).add(element)
