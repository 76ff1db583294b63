package app.result

// The request states under the names the promotion screens give them.
typealias LoadingResult = result.AddressLoadingResult
typealias SuccessResult = result.AddressSuccessResult
typealias ErrorResult = result.AddressErrorResult
