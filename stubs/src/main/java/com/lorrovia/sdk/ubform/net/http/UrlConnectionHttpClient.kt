// Stand-in for the feedback SDK's default HTTP client: each request on its own thread.
package com.lorrovia.sdk.ubform.net.http

import java.net.HttpURLConnection
import java.net.URL

class UrlConnectionHttpClient : HttpClient {

    private class Response(
        override val statusCode: Int?,
        override val headers: Map<String, String>?,
        override val message: String?,
        override val body: String?
    ) : HttpResponse

    override fun execute(request: HttpRequest, callback: HttpCallback) {
        Thread {
            try {
                val connection = URL(request.url).openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = request.method
                    request.body?.let {
                        connection.doOutput = true
                        connection.outputStream.use { out -> out.write(it.toByteArray()) }
                    }
                    val code = connection.responseCode
                    val ok = code in 200..299
                    val body = (if (ok) connection.inputStream else connection.errorStream)?.use { it.readBytes().toString(Charsets.UTF_8) }
                    val headers = connection.headerFields.filterKeys { it != null }.mapValues { it.value.joinToString(",") }
                    val response = Response(code, headers, connection.responseMessage, body)
                    if (ok) callback.onSuccess(response) else callback.onFailure(response)
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                callback.onFailure(Response(null, null, e.message, null))
            }
        }.start()
    }
}
