package app.auth

import result.AddressResult
import user.UserType

/** What the splash view model reports back to the splash screen. */
sealed class SplashResult

class ConfigResult(val resource: AddressResult) : SplashResult()

class LoginStatus(val status: UserType) : SplashResult()

class FirstRunCheck(val isFirstRun: Boolean) : SplashResult()

class RetryCount(val count: Int) : SplashResult()

class OtpResult(val resource: AddressResult) : SplashResult()

class BranchResult(val resource: AddressResult) : SplashResult()

class BranchDeepLink(val permLink: String) : SplashResult()

class LoginAttempt(val resource: AddressResult) : SplashResult()

class AddressLookup(val resource: AddressResult) : SplashResult()

/** Start-up is done: go to onboarding on the first run, else home. */
class ConfigCheck(val showOnboarding: Boolean) : SplashResult()

/** Start-up took too long. */
object Timeout : SplashResult()
