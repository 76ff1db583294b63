package com.dalnovex.majorcineplex.model.response

import java.util.ArrayList

class MGenHistoryResponse : BaseResponse() {
    var result: ArrayList<MGenHistoryModel>? = null
}
