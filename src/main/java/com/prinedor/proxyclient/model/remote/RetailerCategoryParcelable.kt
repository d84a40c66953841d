package com.prinedor.proxyclient.model.remote

import android.os.Parcel
import android.os.Parcelable

/**
 * Wrapper to make the [RetailerCategory] object Parcelable
 */
data class RetailerCategoryParcelable(
    val retailerCategory: RetailerCategory
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the wrapped category as a single value that createFromParcel reads back.
        dest.writeValue(retailerCategory)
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
            // Reads with this class's loader; the cast throws if another type was written.
            return RetailerCategoryParcelable(source.readValue(RetailerCategoryParcelable::class.java.classLoader) as RetailerCategory)
        }
    }

}
