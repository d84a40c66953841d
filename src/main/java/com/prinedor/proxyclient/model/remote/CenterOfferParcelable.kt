package com.prinedor.proxyclient.model.remote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class CenterOfferParcelable(val offer: CenterOffer) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CenterOfferParcelable> = CenterOfferParcelable.Creator()
    }

    class Creator : Parcelable.Creator<CenterOfferParcelable> {
        override fun createFromParcel(parcel: Parcel): CenterOfferParcelable {
            // Mirrors writeToParcel: the offer comes back from its JSON.
            return CenterOfferParcelable(Gson().fromJson(parcel.readString(), CenterOffer::class.java))
        }

        override fun newArray(size: Int): Array<CenterOfferParcelable?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The offer is neither Parcelable nor Serializable, so it travels as JSON.
        parcel.writeString(Gson().toJson(offer))
    }
}
