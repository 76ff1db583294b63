package app.api

/** A code that an error result can carry: an HTTP status type or a code from the API body. */
interface ErrorCode
