/*
 * Shared shape for cinema group entries: an id, names and an icon URL.
 */
package com.dalnovex.majorcineplex.model

interface BaseCinemaGroupParent {

    var id: String?

    var name: String?

    var nameAlt: String?

    var iconUrl: String?

}
