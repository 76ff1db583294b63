@file:JvmName("ListCalls")

package com.dalnovex.majorcineplex.model.response

/**
 * A one-language list for a showtime's language list, whose language may be missing: as Java's list, it then
 * holds null (the showtime's languagesList is typed as a list of present languages).
 */
@Suppress("UNCHECKED_CAST")
fun arrayListOf(language: String?): ArrayList<String> = kotlin.collections.arrayListOf(language) as ArrayList<String>
