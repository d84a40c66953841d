/* Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud), which no registry serves: a plain
 * SDK that configures nothing remote. Configuring it makes the push module ready for MarketingCloudSdk.requestSdk. */
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudSdk

object SFMCSdk {
    fun configure(context: Context, config: SFMCSdkModuleConfig, onReady: () -> Unit) {
        config.pushModuleConfig?.let { MarketingCloudSdk.configured(it) }
        onReady()
    }
}
