package app.result

// The request states of result.AddressResult, by the names the favourite cinemas picker's observer
// gives them.

typealias ResourceSuccess = result.AddressSuccessResult

typealias ResourceError = result.AddressErrorResult

typealias ResourceLoading = result.AddressLoadingResult
