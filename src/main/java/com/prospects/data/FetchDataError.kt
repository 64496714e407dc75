/*
 * Holds a failed request's status code, title and message text.
 */
package com.prospects.data

class FetchDataError(val code: Int, val title: String, val message: String)
