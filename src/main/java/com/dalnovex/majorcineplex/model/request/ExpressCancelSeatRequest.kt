/*
 * Holds one mutable vista session id for seat cancellation, which may be null.
 */
package com.dalnovex.majorcineplex.model.request

class ExpressCancelSeatRequest(var vista_session_id:String?)
