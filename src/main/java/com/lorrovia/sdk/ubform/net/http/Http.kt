package com.lorrovia.sdk.ubform.net.http

/**
 * A request to the form service.
 */
data class HttpRequest(val method: String, val url: String, val body: String? = null)

/**
 * A response of the form service.
 */
interface HttpResponse {
    /**
     * Every field is nullable, so readers must handle a missing status code, headers or body.
     */
    val statusCode: Int?
    val headers: Map<String, String>?
    val message: String?
    val body: String?
}

interface HttpCallback {
    fun onFailure(response: HttpResponse)
    fun onSuccess(response: HttpResponse)
}

/**
 * Sends requests to the form service; the app may hand its own to Lorrovia.initialize.
 */
interface HttpClient {
    /**
     * The outcome arrives only through callback, as onSuccess or onFailure.
     */
    fun execute(request: HttpRequest, callback: HttpCallback)
}
