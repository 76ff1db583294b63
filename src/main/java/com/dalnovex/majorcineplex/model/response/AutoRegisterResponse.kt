package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AutoRegisterResponse : BaseResponse() {

    @Expose
    @SerializedName("result")
    var result: MemberModel? = null
        private set

    /**
     * Nested member payload; both fields stay null when absent, and the private setters keep code
     * outside this class from reassigning them.
     */
    class MemberModel {
        @Expose
        @SerializedName("member_id")
        var member_id: String? = null
            private set

        @Expose
        @SerializedName("phone")
        var phone: String? = null
            private set
    
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setPhoneCall") fun setPhone(value: String?) { phone = value }
    @JvmName("getPhoneCall") fun getPhone(): String? = phone

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMember_idCall") fun getMember_id(): String? = member_id
}

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): MemberModel? = result
}
