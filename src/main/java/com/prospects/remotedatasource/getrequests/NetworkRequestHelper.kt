/*
 * Runs each GET request on a new thread against serverUrl plus the request path, and calls back on
 * that same thread.
 */
package com.prospects.remotedatasource.getrequests

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

object NetworkRequestHelper {
    var serverUrl = "http://localhost:8080/"

    fun getInstance() = this

    fun addToRequestQueue(request: GetRequest) {
        thread {
            try {
                val connection = URL(serverUrl + request.path).openConnection() as HttpURLConnection
                // Only status 200 counts as success; any other code passes on the status line and
                // the error body, each empty when absent.
                if (connection.responseCode == HttpURLConnection.HTTP_OK) request.response.onResponse(request)
                else request.response.onResponseWithError(
                    request, connection.responseCode, connection.responseMessage ?: "", connection.errorStream?.reader()?.readText() ?: ""
                )
            } catch (e: IOException) {
                // Connection failures report code 0 with the exception message.
                request.response.onResponseWithError(request, 0, "", e.message ?: "")
            }
        }
    }
}
