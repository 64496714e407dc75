/*
 * Pairs a server-relative path with a callback that receives either success or an error code,
 * title and message.
 */
package com.prospects.remotedatasource.getrequests

open class GetRequest(val path: String, val response: Response) {
    interface Response {
        fun onResponseWithError(pRequest: GetRequest, pCode: Int, pTitle: String, pMessage: String): Boolean

        fun onResponse(pRequest: GetRequest)
    }
}
