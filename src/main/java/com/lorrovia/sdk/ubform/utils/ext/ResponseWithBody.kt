/*
 * Copies status, headers and message from another HttpResponse and pairs them with a non-null body
 * string.
 */
package com.lorrovia.sdk.ubform.utils.ext

import com.lorrovia.sdk.ubform.net.http.HttpResponse

class ResponseWithBody(response: HttpResponse, override val body: String) : HttpResponse {
    override val statusCode = response.statusCode
    override val headers = response.headers
    override val message = response.message
}
