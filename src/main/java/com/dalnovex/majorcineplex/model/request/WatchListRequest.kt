/*
 * Holder of three non-null, read-only strings: member_id, movie_id and type.
 */
package com.dalnovex.majorcineplex.model.request

class WatchListRequest (val member_id: String, val movie_id: String, val type: String) {
}
