/*
 * Extension that turns a CenterLoyaltyConfig into JSON text.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

fun CenterLoyaltyConfig.toJSON(): String {
    // Builds a new default Gson on every call.
    return GsonInstrumentation.toJson(Gson(), this)
}
