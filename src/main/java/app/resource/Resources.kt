package app.resource

// The request states under the names the promotion use case gives them.
typealias Loading = result.AddressLoadingResult
typealias Success = result.AddressSuccessResult
