package com.dalnovex.majorcineplex.model.request

/**
 * Every field is nullable with no default, so all thirteen must be passed explicitly.
 */
class MajorTrackingModel(
    var eventname: String?,
    var movieId: String?,
    var usersessionid: String?,
    var viewtype: String?,
    var viewfrom: String?,
    var genre: String?,
    var movienameen: String?,
    var movienameth: String?,
    var posterurl: String?,
    var userid: String?,
    var branchid:String?,
    var branchnameen:String?,
    var branchnameth:String?
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setMovieIdCall") fun setMovieId(value: String?) { movieId = value }
}
