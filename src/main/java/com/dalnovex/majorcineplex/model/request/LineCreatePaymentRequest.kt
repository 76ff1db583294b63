package com.dalnovex.majorcineplex.model.request

/**
 * amount travels as a String; all six fields are required and non-null.
 */
class LineCreatePaymentRequest (
    val product_name:String,
    val product_image_url:String,
    val amount:String,
    val cinema_id:String,
    val email:String,
    val phone:String
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getPhoneCall") fun getPhone(): String = phone
}
