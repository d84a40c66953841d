/*
 * Turns a failed Retrofit response into one display string: the HTTP status message followed by
 * the entries parsed from the error body, one per line. The two methods differ only in which error
 * body shape they parse.
 */
package com.pritalia.helper

import com.pritalia.datas.bean.VisitorApi.SecureMainResponse
import com.pritalia.datas.bean.VisitorApi.VisitorMainResponse
import com.pritalia.webservice.VisitorApiService
import retrofit2.Response

object VisitorHelper {

    fun <T> getVisitorErrorMessage(visitorResponse: Response<T>): String {
        val builder = StringBuilder(visitorResponse.message())
        // If parsing or appending throws, the text built so far is returned, which is at least the
        // status message.
        try {
            val errorResponse = VisitorApiService.parseErrorJsonResponse(visitorResponse)
            // Entries follow the status text with no separator, e.g. status "Bad Request" plus
            // field "email" and message "is invalid" gives "Bad Requestemail is invalid"; empty
            // parts are skipped.
            errorResponse.errors.forEachIndexed { index, errors ->
                if (!errors.field.isNullOrEmpty()) {
                    builder.append(errors.field).append(" ")
                }
                if (!errors.message.isNullOrEmpty()) {
                    builder.append(errors.message)
                }
                // A newline goes only between entries, never after the last one.
                if (errorResponse.errors.lastIndex != index) {
                    builder.append("\n")
                }
            }
        } catch (ex: Throwable) {
        }
        return builder.toString()
    }

    fun <T> getSecureWestfieldErrorMessage(visitorResponse: Response<T>): String {
        val builder = StringBuilder(visitorResponse.message())
        try {
            val errorResponse = VisitorApiService.parseErrorJsonSecureResponse(visitorResponse)
            // Each base string is appended as is, joined by newlines, after the status message.
            errorResponse.errors.base.forEachIndexed { index, base ->
                builder.append(base)
                if (errorResponse.errors.base.lastIndex != index) {
                    builder.append("\n")
                }
            }
        } catch (ex: Throwable) {
        }
        return builder.toString()
    }
}
