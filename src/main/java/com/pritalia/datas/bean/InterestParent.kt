/*
 * Gson-mapped data holding a link and a numeric parent id, read from the keys href and parent_id.
 */
package com.pritalia.datas.bean

import com.google.gson.annotations.SerializedName

data class InterestParent(

	@field:SerializedName("href")
	val href: String,

	@field:SerializedName("parent_id")
	val parentId: Int
)
