/*
 * Wraps a Salesforce payload with its MetaResponse; both are required constructor arguments.
 */
package com.prinedor.proxyclient.model.remote

data class PushConfiguration(
    val meta: MetaResponse,
    val data: Salesforce
)
