package com.prinedor.proxyclient.model.remote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * Wrapper to make the [RetailerCategory] object Parcelable
 */
data class RetailerCategoryParcelable(
    val retailerCategory: RetailerCategory
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the wrapped category, which is neither Parcelable nor Serializable, as the JSON
        // that createFromParcel reads back.
        dest.writeString(Gson().toJson(retailerCategory))
    }

    override fun describeContents(): Int {
        // 0 means the contents carry no file descriptors.
        return 0
    }

    companion object CREATOR: Parcelable.Creator<RetailerCategoryParcelable> {
        override fun newArray(size: Int): Array<RetailerCategoryParcelable?> {
            return Array(size) { null }
        }

        override fun createFromParcel(source: Parcel): RetailerCategoryParcelable {
            return RetailerCategoryParcelable(Gson().fromJson(source.readString(), RetailerCategory::class.java))
        }
    }

}
