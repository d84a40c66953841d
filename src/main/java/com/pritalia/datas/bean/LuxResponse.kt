/*
 * Generic response that adds a nullable data payload of type T to the inherited errors.
 */
package com.pritalia.datas.bean

class LuxResponse<T>(var data: T?, errors: LuxMainErrors) : LuxMainResponse(errors)
