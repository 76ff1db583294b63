@file:JvmName("ListCalls")

package com.dalnovex.majorcineplex.utils

/** Adds a name that may be null to a list of names, as Java's ArrayList.add would (null stays). */
@Suppress("UNCHECKED_CAST")
fun ArrayList<String>.add(element: String?): Boolean = (this as ArrayList<String?>).add(element)
