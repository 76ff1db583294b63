package login

import result.AddressResult

// The states the login screens' view models post; each result carries the loading, success or
// error outcome of one request.

sealed class OtpRequestState
class OtpRequestResult(@JvmField val result: AddressResult) : OtpRequestState()

sealed class GenreState
class GenreSaveResult(@JvmField val result: AddressResult) : GenreState()

// What the member-list and OTP screens' view models post: a view action the screen's handleAction
// turns into loading, error dialogs and navigation.
typealias MemberViewState = app.viewaction.ViewAction
