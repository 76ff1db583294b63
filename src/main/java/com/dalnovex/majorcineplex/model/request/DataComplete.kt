/*
 * Wraps a single integer branch id, which may be null at construction.
 */
package com.dalnovex.majorcineplex.model.request

class DataComplete(
    val BranchID:Int?
)
