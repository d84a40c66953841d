package com.prinedor.proxyclient.model.remote

import android.os.Parcel
import android.os.Parcelable

data class CenterOfferParcelable(val offer: CenterOffer) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CenterOfferParcelable> = CenterOfferParcelable.Creator()
    }

    class Creator : Parcelable.Creator<CenterOfferParcelable> {
        override fun createFromParcel(parcel: Parcel): CenterOfferParcelable {
            // Must mirror writeToParcel by reading one value; the cast throws if the stored value
            // is not a CenterOffer.
            return CenterOfferParcelable(parcel.readValue(CenterOfferParcelable::class.java.classLoader) as CenterOffer)
        }

        override fun newArray(size: Int): Array<CenterOfferParcelable?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(offer)
    }
}
