/*
 * Lets a news detail travel as a Parcelable: Parcelize generates the parceling code for the
 * wrapper and hands its detail field to the custom parceler.
 */
package com.prinedor.proxyclient.model.remote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<CenterNewsDetail, CenterNewsDetailParceler>()
data class CenterNewsDetailParcelable(
    val news: CenterNewsDetail,
) : Parcelable

/** The news detail is neither Parcelable nor Serializable, so it travels as JSON. */
object CenterNewsDetailParceler : Parceler<CenterNewsDetail> {
    /**
     * Reads the single string that write stored and rebuilds the detail from it with Gson.
     */
    override fun create(parcel: Parcel): CenterNewsDetail = Gson().fromJson(parcel.readString(), CenterNewsDetail::class.java)

    /**
     * Writes the whole detail as one JSON string.
     */
    override fun CenterNewsDetail.write(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))
}
