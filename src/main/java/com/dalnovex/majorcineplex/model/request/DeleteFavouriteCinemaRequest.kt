/*
 * Immutable pair of member id and cinema to delete, both required strings.
 */
package com.dalnovex.majorcineplex.model.request

class DeleteFavouriteCinemaRequest(val member_id:String,val deleteCinema:String)
