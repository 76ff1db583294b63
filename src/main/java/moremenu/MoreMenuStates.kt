package moremenu

import member.MemberType
import result.AddressResult

// The states the more-menu screens' view models post; each result carries the loading, success or
// error outcome of one request.

sealed class EditAddressState
class EditAddressResult(@JvmField val result: AddressResult) : EditAddressState()

sealed class EditContactState
class EditContactResult(@JvmField val result: AddressResult) : EditContactState()

sealed class FaqState
class FaqCategoriesResult(@JvmField val result: AddressResult) : FaqState()
class FaqListResult(@JvmField val result: AddressResult) : FaqState()

sealed class MoreMenuState
class MemberTypeLoaded(@JvmField val memberType: MemberType) : MoreMenuState()
class SessionResult(@JvmField val result: AddressResult) : MoreMenuState()
class UserInfoResult(@JvmField val result: AddressResult) : MoreMenuState()
class LogoutResult(@JvmField val result: AddressResult) : MoreMenuState()

sealed class ProfileState
class ProfileUserInfoResult(@JvmField val result: AddressResult) : ProfileState()
class ProfileContactResult(@JvmField val result: AddressResult) : ProfileState()

sealed class ProfileUpdateState
class ProfileUpdateResult(@JvmField val result: AddressResult) : ProfileUpdateState()

sealed class SavedCardState
class SavedCardListResult(@JvmField val result: AddressResult) : SavedCardState()

sealed class TransactionHistoryState
class TransactionHistoryResult(@JvmField val result: AddressResult) : TransactionHistoryState()

sealed class UpdateSavedCardsState
class DeleteCardResult(@JvmField val result: AddressResult) : UpdateSavedCardsState()
class UpdateCardResult(@JvmField val result: AddressResult) : UpdateSavedCardsState()

sealed class VerifyMobileState
class RequestOtpResult(@JvmField val result: AddressResult) : VerifyMobileState()
class VerifyOtpResult(@JvmField val result: AddressResult) : VerifyMobileState()
