/*
 * Mutable holder pairing a non-null member_id with a non-null data string.
 */
package com.dalnovex.majorcineplex.model.request

class UpLoadUserIconRequest (
    var member_id: String,
    var data: String) {
}
