/*
 * Request body pairing a member id with favourite cinema entries.
 */
package com.dalnovex.majorcineplex.model.request

class SaveFavouriteCinemaRequest
(
    val member_id: String ,
    val favoriteCinema:Array<String>
)
