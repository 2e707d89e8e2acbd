/*
 * Exceptions for HTTP calls: an error status whose message carries the status code, a response
 * with no body, and a parsing failure.
 */
package com.lorrovia.sdk.ubform.response.error

import com.lorrovia.sdk.ubform.net.http.HttpResponse

class HttpErrorException(val response: HttpResponse) : Exception("HTTP error " + response.statusCode)

class MissingBodyException(message: String, val response: HttpResponse) : Exception(message)

class ParsingException(message: String) : Exception(message)
