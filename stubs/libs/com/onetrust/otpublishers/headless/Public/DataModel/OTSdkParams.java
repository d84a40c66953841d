/* Stand-in for the OneTrust headless consent SDK (com.onetrust.otpublishers.headless), which no registry serves:
 * the parameters given to startSDK. */
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTSdkParams {

    private final String countryCode;

    private OTSdkParams(SdkParamsBuilder builder) {
        this.countryCode = builder.countryCode;
    }

    public static class SdkParamsBuilder {
        private String countryCode;

        private SdkParamsBuilder() {
        }

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(this);
        }
    }
}
