/*
 * Gson-mapped data holding one state string read from the key state.
 */
package com.pritalia.datas.bean

import com.google.gson.annotations.SerializedName

data class InterestStatus(

	@field:SerializedName("state")
	val state: String
)
