/*
 * Lets a coroutine await a callback-based HTTP call: success completes the deferred with the
 * response, and failure completes it exceptionally with an HttpErrorException that carries the
 * response.
 */
package com.lorrovia.sdk.ubform.utils.ext

import com.lorrovia.sdk.ubform.net.http.HttpCallback
import com.lorrovia.sdk.ubform.net.http.HttpResponse
import com.lorrovia.sdk.ubform.response.error.HttpErrorException
import kotlinx.coroutines.CompletableDeferred

class ExecuteRequestCallback(private val completion: CompletableDeferred<HttpResponse>) : HttpCallback {
    override fun onFailure(response: HttpResponse) {
        completion.completeExceptionally(HttpErrorException(response))
    }

    override fun onSuccess(response: HttpResponse) {
        completion.complete(response)
    }

}
