/*
 * Gson-mapped record of one interest a visitor has selected, with its ids, label and timestamps.
 */
package com.pritalia.datas.bean

import com.google.gson.annotations.SerializedName

data class UserSelectedInterestModel(

	@field:SerializedName("creationDate")
	val creationDate: String,

	@field:SerializedName("externalId")
	val externalId: String,

	@field:SerializedName("interestId")
	val interestId: Int,

	@field:SerializedName("label")
	val label: String,

	@field:SerializedName("updateDate")
	val updateDate: String,

	@field:SerializedName("visitorId")
	val visitorId: String
)
