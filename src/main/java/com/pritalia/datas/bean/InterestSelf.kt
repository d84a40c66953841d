/*
 * Gson-mapped data holding a single href link string.
 */
package com.pritalia.datas.bean

import com.google.gson.annotations.SerializedName

data class InterestSelf(
	@field:SerializedName("href")
	val href: String
)
