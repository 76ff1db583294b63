/*
 * Holds event payload types, mostly data classes so that equal payloads compare equal;
 * CompleteSeatsBookingMessage carries no data.
 */
package com.dalnovex.majorcineplex.model

import com.dalnovex.majorcineplex.model.response.MemberModel

import java.util.ArrayList

class BusMessage {


    data class AddFriendMessage(val dataList: ArrayList<MemberModel>)


    /**
     * State is nullable even though it defaults to NONE, so receivers must still handle an
     * explicit null.
     */
    data class LoginExpired(val state: LoginState? = LoginState.NONE)


    data class RefreshData(val type: Int)


    data class OverTimeMessage(val message: String)


    class CompleteSeatsBookingMessage


    data class TimePickedMessage(val message: String, val year: Int, val month: Int)


    data class RechargeMCash(val mCash: Int)


    enum class LoginState {
        EXPIRED,
        LOGIN,
        LOGOUT,
        NONE
    }


    data class LoginStatusState(val state: LoginState? = LoginState.NONE)


    data class ChangeLanguage(val language: String)
}
