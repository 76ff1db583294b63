package com.dalnovex.majorcineplex.model.response

/** The reply to an M Cash top-up (MembersService.topup): code and message only. */
class PayToupResponse : BaseResponse()
