/*
 * Holds a Gson-mapped pair of UsedTicketPromotionSeat values under the keys oldseat and newseat.
 * There is no no-argument constructor, so a missing key leaves its value null.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VoucherCodeModel (@field:Expose
                        @field:SerializedName("oldseat")
                        val oldseat : UsedTicketPromotionSeat?,

                        @field:Expose
                        @field:SerializedName("newseat")
                        val newseat : UsedTicketPromotionSeat?)
