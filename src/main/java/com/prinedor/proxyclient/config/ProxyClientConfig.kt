package com.prinedor.proxyclient.config

/**
 * What the app tells ProxyClient about itself: its URL scheme and its version.
 */
data class ProxyClientConfig(
    val appScheme: String,
    val appVersion: String
)
