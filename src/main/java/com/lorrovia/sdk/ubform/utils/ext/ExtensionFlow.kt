/*
 * Turns a callback-based HttpClient call into a Flow and maps each response to a typed value.
 * executeRequest emits one response. serviceFlow passes responses that have a body to onSuccess.
 * Missing bodies and HttpErrorException go to onError and emit nothing. A JSONException becomes a
 * ParsingException.
 */
package com.lorrovia.sdk.ubform.utils.ext

import com.lorrovia.sdk.ubform.net.http.HttpClient
import com.lorrovia.sdk.ubform.net.http.HttpRequest
import com.lorrovia.sdk.ubform.net.http.HttpResponse
import com.lorrovia.sdk.ubform.response.error.HttpErrorException
import com.lorrovia.sdk.ubform.response.error.MissingBodyException
import com.lorrovia.sdk.ubform.response.error.ParsingException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import org.json.JSONException

/**
 * Each collection starts a new request. A failed call throws HttpErrorException out of await, and
 * serviceFlow's outer catch handles it.
 */
@ExperimentalCoroutinesApi
fun HttpClient.executeRequest(request: HttpRequest): Flow<HttpResponse> = flow {
    val deferred = CompletableDeferred<HttpResponse>()
    this@executeRequest.execute(request, ExecuteRequestCallback(deferred))
    emit(deferred.await())
}

/**
 * Extension function on Flow to map Flow elements of type HttpResponse
 * into Flow elements of type stated as generic bound,
 * plus [onError] for the error handling.
 */
@ExperimentalCoroutinesApi
fun <T : Any> Flow<HttpResponse>.serviceFlow(
    onSuccess: (ResponseWithBody) -> T,
    onError: (HttpResponse) -> Unit
): Flow<T> = mapNotNull { response ->
    flowOf(response)
        .map {
            // A null body throws MissingBodyException. The first catch sends it to onError and
            // ends the inner flow empty, so firstOrNull returns null and mapNotNull drops the
            // item. A JSONException from onSuccess passes that catch and is rethrown by the second
            // one as ParsingException.
            it.body?.let { body -> onSuccess(ResponseWithBody(response, body)) }
                ?: throw MissingBodyException("UbResponse has body parameter null", response)
        }
        .catch { e -> if (e is MissingBodyException) onError(e.response) else throw e }
        .catch { e -> if (e is JSONException) throw ParsingException("Parsing exception $e") else throw e }
        .firstOrNull()
}.catch { e -> if (e is HttpErrorException) onError(e.response) else throw e }
