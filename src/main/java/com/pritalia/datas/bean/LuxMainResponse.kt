/*
 * Open base for responses, holding an errors value mapped from the key errors.
 */
package com.pritalia.datas.bean

import com.google.gson.annotations.SerializedName

open class LuxMainResponse(
    @SerializedName("errors") val errors: LuxMainErrors
)
