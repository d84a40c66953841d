package com.prinedor.proxyclient.model.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Wraps one news detail so it can be passed through a Bundle or Intent.
 */
@Parcelize
data class CenterNewsDetailParcelable(
    val news: @RawValue CenterNewsDetail,
) : Parcelable
